// Stand-in for the compiler's `when` switch map over DataStore's value cases: each case ordinal gives its branch,
// numbered in the order the preferences serializer tests them.
package unnamed;

import androidx.datastore.preferences.PreferencesProto.Value.ValueCase;

public final class TypeMap {
    public static final int[] caseIndex = new int[ValueCase.values().length];

    static {
        caseIndex[ValueCase.BOOLEAN.ordinal()] = 1;
        caseIndex[ValueCase.FLOAT.ordinal()] = 2;
        caseIndex[ValueCase.DOUBLE.ordinal()] = 3;
        caseIndex[ValueCase.INTEGER.ordinal()] = 4;
        caseIndex[ValueCase.LONG.ordinal()] = 5;
        caseIndex[ValueCase.STRING.ordinal()] = 6;
        caseIndex[ValueCase.STRING_SET.ordinal()] = 7;
        caseIndex[ValueCase.BYTES.ordinal()] = 8;
        caseIndex[ValueCase.VALUE_NOT_SET.ordinal()] = 9;
    }

    private TypeMap() {
    }
}
