// Stand-in for Compose UI's stringResource under the name MainTabContent uses.
package unnamed;

public final class Async {
    private Async() {
    }

    public static String loadString(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
