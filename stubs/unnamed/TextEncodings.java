// Stand-in for Kotlin's Charsets as the given code reads its default (UTF-8).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
