// Stand-in for Kotlin's collection helpers (CollectionsKt) as the given code calls them.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object... elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** The size of a collection, else the given default (used as a capacity). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Compose ui's Falsey: the load state of an emoji status whose font failed to load. */
    public static final BooleanResult EMPTY = new BooleanResult(false);

    /** Compose foundation's selectable modifier: the renderer takes clicks from button nodes only, so the modifier is
     *  kept as it is. */
    public static Modifier selectable(Modifier modifier, boolean selected, Object interactionSource, Object indication,
                                      boolean enabled, SemanticsRole role, ValueComputation onClick) {
        return modifier;
    }
}
