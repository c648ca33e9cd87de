package unnamed;

/** Compose runtime's ComposableLambdaKt under this name: rememberLambda = rememberComposableLambda (as tra.h). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 rememberLambda(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }
}
