// Stand-in for DataStore's Preferences.Pair (a key and its value), named by the serializer only as an empty array.
package unnamed;

public final class PreferencePair {
}
