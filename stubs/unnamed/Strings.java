// Stand-in for Kotlin's string-template concatenation as the given code calls it.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
