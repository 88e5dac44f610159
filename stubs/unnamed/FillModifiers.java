// Stand-in for Compose foundation's fill modifiers under the names MainTabContent uses.
package unnamed;

public final class FillModifiers {
    private FillModifiers() {
    }

    public static UiModifier fillSize(UiModifier modifier, float fraction) {
        return SizeModifiers.fillMaxSize(modifier, fraction);
    }

    public static UiModifier fillWidth(UiModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
