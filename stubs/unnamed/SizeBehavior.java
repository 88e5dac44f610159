// Stand-in for Media3's AudioOffloadPreferences: only its default is used.
package unnamed;

public final class SizeBehavior {
    public static final SizeBehavior DEFAULT = new SizeBehavior();
}
