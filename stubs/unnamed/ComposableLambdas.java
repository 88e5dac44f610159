// Stand-in for the Compose runtime's rememberComposableLambda under the name MusicWidgetHelper uses.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ContentSlot remember(int key, Object body, Composer composer) {
        return LambdaSupport.rememberComposable(key, body, composer);
    }
}
