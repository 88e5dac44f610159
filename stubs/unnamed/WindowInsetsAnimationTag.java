// Stand-in for androidx.core's Impl21OnApplyWindowInsetsListener as a view's tag: it holds the view's callback.
package unnamed;

public class WindowInsetsAnimationTag {
    public final WindowInsetsAnimationCallback callback;

    public WindowInsetsAnimationTag(WindowInsetsAnimationCallback callback) {
        this.callback = callback;
    }
}
