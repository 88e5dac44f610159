// Stand-in for a lazy layout's state holder: the state of its item scope.
package unnamed;

public final class ItemOwner {
    public State scope;
}
