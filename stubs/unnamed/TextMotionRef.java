// Stand-in for Compose UI text's TextMotion: a type with its default value, which the text-style defaults give.
package unnamed;

public final class TextMotionRef {
    public static final TextMotionRef STATIC = new TextMotionRef();
}
