package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose runtime's ComposableLambdaKt. */
public final class tra {
    private tra() {
    }

    /** composableLambdaInstance(key, tracked = true, block). */
    public static ComposableLambda e(int key, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, block);
    }
}
