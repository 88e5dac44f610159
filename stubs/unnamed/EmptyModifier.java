// Stand-in for Compose UI's empty Modifier (the Modifier companion) under the name MainTabContent uses.
package unnamed;

public class EmptyModifier extends UiModifier {
    public static final EmptyModifier instance = new EmptyModifier();
}
