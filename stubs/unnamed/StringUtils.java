// Stand-in for Kotlin's StringsKt.isBlank under the name MusicWidgetHelper uses: StringUtil's.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtil.isBlank(text);
    }
}
