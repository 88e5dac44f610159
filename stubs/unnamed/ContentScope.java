// Stand-in for the Compose runtime's Composer under the name RepeatingStep uses; Composer implements it.
package unnamed;

public interface ContentScope {
    /** True when the body runs (Composer.shouldExecute). */
    boolean shouldSkip(int force, boolean parametersChanged);

    /** Keeps the rest of the group (Composer.skipToGroupEnd). */
    void finish();
}
