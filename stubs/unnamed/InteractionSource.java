// Stand-in for Compose foundation's MutableInteractionSource as the Switch thumb keeps it: compared by identity.
// InteractionEvents is one.
package unnamed;

public class InteractionSource {
}
