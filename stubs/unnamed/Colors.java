// Stand-in for Compose UI's Color.Black under the name MainTabContent uses.
package unnamed;

public final class Colors {
    public static final long black = ColorValue.black;

    private Colors() {
    }
}
