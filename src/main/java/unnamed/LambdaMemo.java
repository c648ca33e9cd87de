package unnamed;

/** Compose runtime's ComposableLambdaKt.rememberComposableLambda (as tra.h); the result is a real ComposableLambda (xf2). */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 remember(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }
}
