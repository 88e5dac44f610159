// Stand-in for Compose UI's SemanticsPropertyReceiver under the name TaggedAction casts to.
package unnamed;

public interface SemanticsReceiver extends SemanticsPropertyReceiver {
}
