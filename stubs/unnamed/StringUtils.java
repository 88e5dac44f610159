// Stand-in for Kotlin's StringsKt.isBlank under the name MusicWidgetHelper uses.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
