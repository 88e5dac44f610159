// Stand-in for the Compose runtime's rememberComposableLambda under the name CompositePolicy uses.
package unnamed;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ContentLambda rememberLambda(int key, SlotWrapper body, ComposerHandle composer) {
        return LambdaSupport.rememberComposable(key, body, (Composer) composer);
    }
}
