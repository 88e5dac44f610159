/*
 * The two outcomes: dismissed, or its action performed.
 */
package unnamed;

public enum SnackbarResult {
    Dismissed,
    ActionPerformed;
    private SnackbarResult() {
    }


}
