// Stand-in for the Compose UI interop call that dispatchToHolder makes once it finds a holder. The call carries no
// argument, so there is nothing for it to act on.
package unnamed;

public final class ViewInterop {
    private ViewInterop() {
    }

    public static void handleHolder() {
    }
}
