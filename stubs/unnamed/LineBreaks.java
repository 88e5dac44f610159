// Stand-in for Compose UI text's LineBreak.Simple default (packed strategy, strictness and word break).
package unnamed;

public final class LineBreaks {
    public static final int DEFAULT = 0x010101;

    private LineBreaks() {
    }
}
