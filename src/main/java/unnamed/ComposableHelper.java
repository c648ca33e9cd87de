package unnamed;

/** Compose runtime's ComposableLambdaKt.rememberComposableLambda under two names (as tra.h); the result is a real ComposableLambda (xf2). */
public final class ComposableHelper {
    private ComposableHelper() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 lambda(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 composableLambda(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }
}
