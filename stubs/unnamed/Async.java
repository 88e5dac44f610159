// Stand-in for Compose UI's stringResource under the name MainTabContent uses.
package unnamed;

public final class Async {
    private Async() {
    }

    public static String loadString(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /** The settings tab (the app's, merged here): issue 10 fills it. */
    public static void settingsScreen(RepositoryHolder viewModel, AppSettings settings, Saver onNavigate, ValueComputation onPick,
                                      ValueComputation onExport, ValueComputation onRequest, Composer composer, int changed) {
        MainScreens.text(composer, StringResources.stringResource(com.elritra.axmusic.R.string.tab_settings, composer));
    }
}
