// Stand-in for Kotlin's Charsets, under the names the WAV tag writer reads: ASCII fourCCs and UTF-8 tag values.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset fourCc = StandardCharsets.US_ASCII;
    public static final Charset tags = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
