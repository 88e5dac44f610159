// Stand-in for Compose foundation's MutableInteractionSource as the Switch thumb keeps it: compared by identity.
package unnamed;

public class InteractionSource {
}
