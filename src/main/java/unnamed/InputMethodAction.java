/*
 * Names four input actions: start or stop input, show or hide the keyboard.
 */
package unnamed;

public enum InputMethodAction {
   StartInput,
   StopInput,
   ShowKeyboard,
   HideKeyboard
}
