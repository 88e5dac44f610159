// Stand-in for material3's LocalContentColor under the name MusicWidgetHelper uses (the ContentColorLocals one).
package unnamed;

public final class ContentColorLocal {
    public static final LocalKey LOCAL = ContentColorLocals.localContentColor;

    private ContentColorLocal() {
    }
}
