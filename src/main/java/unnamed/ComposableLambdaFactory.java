package unnamed;

/** Compose runtime's ComposableLambdaKt.rememberComposableLambda under several names (as tra.h); the result is a real ComposableLambda (xf2). */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 create(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 composableLambda(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 rememberLambda(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 remember(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 composable(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 h(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }
}
