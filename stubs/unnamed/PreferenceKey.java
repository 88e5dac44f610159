// Stand-in for DataStore's Preferences.Key as its name is read (SwitchingFunction kind 18).
package unnamed;

public final class PreferenceKey {
    public String name;
}
