// Stand-in for the Compose runtime's rememberComposableLambda and the material icon Filled.Favorite.
package unnamed;

public final class LambdaSupport {
    private LambdaSupport() {
    }

    /** The block remembered at this position, given the body of this pass. */
    public static ComposableBlock rememberComposable(int key, Object body, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == RememberSentinel.empty) {
            remembered = new ComposableBlock(key, body);
            composer.updateRememberedValue(remembered);
        }
        ComposableBlock block = (ComposableBlock) remembered;
        block.block = body;
        return block;
    }

    public static VectorIcon filledFavoriteIcon() {
        return new VectorIconBuilder("Filled.Favorite", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }
}
