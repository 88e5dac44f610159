// Stand-in for a Compose marker interface that CompositePolicy implements; it declares no member of its own.
package unnamed;

public interface ComposePolicy {
}
