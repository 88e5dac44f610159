/*
 * Three states named for before entering, visible and after exiting.
 */
package unnamed;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
