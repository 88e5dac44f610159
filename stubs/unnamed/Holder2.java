// Stand-in for Kotlin's Ref.ObjectRef: a value a lambda writes.
package unnamed;

public final class Holder2 {
    public Object value;
}
