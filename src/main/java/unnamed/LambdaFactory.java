package unnamed;

/** Compose runtime's ComposableLambdaKt.rememberComposableLambda (as tra.h), its result held as a ComposableBlock (whose lambda field is the real ComposableLambda). */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableBlock create(int key, Object block, Object composer) {
        ComposableBlock result = new ComposableBlock(xf2.Block.of(block), true, key);
        result.lambda = xf2.remember(key, true, block, composer);
        return result;
    }
}
