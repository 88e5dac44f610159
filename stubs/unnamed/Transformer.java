// Stand-in for Compose foundation's padding modifiers and the material Equalizer icon, as the given code calls them.
package unnamed;

public class Transformer {
    public static UiModifier withPadding(UiModifier modifier, InnerPadding padding) {
        UiModifier padded = new UiModifier();
        padded.paddingLeft = padding.left;
        padded.paddingTop = padding.top;
        padded.paddingRight = padding.right;
        padded.paddingBottom = padding.bottom;
        return modifier.then(padded);
    }

    /** padding(horizontal, vertical) with its defaults: mask bit 1 leaves horizontal 0, bit 2 vertical. */
    public static UiModifier withPaddingDefaults(UiModifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return withPadding((UiModifier) modifier, new InnerPadding(horizontal, vertical, horizontal, vertical));
    }

    public static VectorIcon equalizerIcon() {
        return new VectorIconBuilder("Rounded.Equalizer", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }

    /** The composer's compound key hash, as a node keeps it. */
    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** padding(start, top, end, bottom) with its defaults: mask bits 1, 2, 4 and 8 leave the sides 0 in that order. */
    public static UiModifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return withPadding((UiModifier) modifier, new InnerPadding((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return withPaddingDefaults((UiModifier) modifier, horizontal, vertical, mask);
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all);
    }
}
