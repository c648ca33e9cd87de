package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose runtime's ComposableLambdaKt: e = composableLambdaInstance, h = rememberComposableLambda; the block gets zf4.wrap(composer) (xf2.Block). */
public final class tra {
    private tra() {
    }

    /** composableLambdaInstance(key, tracked = true, block). */
    public static ComposableLambda e(int key, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, xf2.Block.of(block));
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xf2 h(int key, Object block, Object composer) {
        return xf2.remember(key, true, block, composer);
    }
}
