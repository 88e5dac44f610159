// Stand-in for Compose UI's PlatformTextInputModifierNode: a modifier node that may start a text-input session.
package unnamed;

public interface AttachListener {
}
