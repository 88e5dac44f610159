// Stand-in for Media3's Util.constrainValue, under the holder name the given code calls.
package unnamed;

public final class Numbers {
    private Numbers() {
    }

    public static long clamp(long value, long min, long max) {
        return MathUtil.clampLong(value, min, max);
    }

    /**
     * A language tag in one form (Util.normalizeLanguageCode): lower case, '-' between its parts, and a three-letter
     * language code replaced by its two-letter one where there is one, so "EN_us" and "eng-US" both give "en-us".
     */
    public static String normalize(String language) {
        String tag = language.replace('_', '-').toLowerCase(java.util.Locale.ROOT);
        int end = tag.indexOf('-') < 0 ? tag.length() : tag.indexOf('-');
        if (end == 3) {
            for (String code : java.util.Locale.getISOLanguages()) {
                if (new java.util.Locale(code).getISO3Language().equals(tag.substring(0, 3))) {
                    return code + tag.substring(3);
                }
            }
        }
        return tag;
    }
}
