// Stand-in for Kotlin's CharSequence.isBlank.
package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }
}
