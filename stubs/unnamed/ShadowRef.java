// Stand-in for Compose UI text's Shadow: a type with its default value, which the text-style defaults give.
package unnamed;

public final class ShadowRef {
    public static final ShadowRef NONE = new ShadowRef();
}
