/*
 * Holds one static shared value, created at class load by createStateFlow from a new Copy.
 */
package unnamed;

public abstract class ClockDefaults {
    public static final SharedValue defaultLocal;

    static {
        defaultLocal = SharedValues.createStateFlow(new Copy());
    }
}
