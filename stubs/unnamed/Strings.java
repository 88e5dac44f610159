// Stand-in for Kotlin's string-template concatenation as the given code calls it.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Kotlin's substringBefore: the text before the first delimiter, or all of it. */
    public static String truncateAt(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }
}
