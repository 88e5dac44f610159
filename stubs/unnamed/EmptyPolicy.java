// Stand-in for a Compose singleton that CompositePolicy keeps; it has no members.
package unnamed;

public final class EmptyPolicy {
}
