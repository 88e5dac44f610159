// Stand-in for the ordinal lookup of DataStore's PreferencesProto.Value.ValueCase.
package unnamed;

import androidx.datastore.preferences.PreferencesProto;

public final class ValueCase {
    private ValueCase() {
    }

    /** The ordinal of the value case with this proto field number. */
    public static int indexOf(int number) {
        return PreferencesProto.Value.ValueCase.forNumber(number).ordinal();
    }
}
