// Stand-in for Kotlin's collectionSizeOrDefault as RuntimeSupport calls it.
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function0;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, else the given default (used as a capacity). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** Compose ui's Falsey: the load state of an emoji status whose font failed to load. */
    public static final BooleanResult EMPTY = new BooleanResult(false);

    /** Compose foundation's selectable modifier: the renderer takes clicks from button nodes only, so the modifier is
     *  kept as it is. */
    public static Modifier selectable(Modifier modifier, boolean selected, Object interactionSource, Object indication,
                                      boolean enabled, SemanticsRole role, Function0 onClick) {
        return modifier;
    }
}
