// Stand-in for Compose UI's PointerEventPass, as the type PlaybackCallback names.
package unnamed;

public enum DispatchPass {
    INITIAL, MAIN, FINAL
}
