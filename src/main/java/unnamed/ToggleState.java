package unnamed;

/**
 * State of a component that can be switched between On and Off, or be neither.
 */
public enum ToggleState {
  /**
   * Declaration order fixes the ordinals: On is 0, Off is 1, Indeterminate is 2.
   */
  On,

  Off,

  Indeterminate
}
