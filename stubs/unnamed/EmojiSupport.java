// Stand-in for emoji2's EmojiCompat: no emoji font ships with the app, so nothing configures an instance; a
// configured one records that its load ran.
package unnamed;

public final class EmojiSupport {
    private static volatile EmojiSupport instance;

    public volatile boolean loaded;

    public static boolean isReady() {
        return instance != null;
    }

    public static EmojiSupport instance() {
        return instance;
    }

    public void load() {
        loaded = true;
    }
}
