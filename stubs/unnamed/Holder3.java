// Stand-in for a holder whose callback a lambda replaces.
package unnamed;

public final class Holder3 {
    public ValueComputation callback;
}
