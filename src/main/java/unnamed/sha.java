package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt.launch with its default mask (launch$default). */
public final class sha {
    private sha() {
    }

    /**
     * launch(scope, context, start, block); mask bit 1 (or null) = EmptyCoroutineContext, bit 2
     * (or null) = CoroutineStart.DEFAULT. The block's receiver reaches it as a js2 (js2.wrapReceiver).
     */
    public static Job d(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, js2.wrapReceiver(block));
    }

    private static rr4 icon;

    /** Icon holder (material-icons-core): b() = Icons.Filled.ShoppingCart as rr4 (the bundle list's empty state, the promo card's product count). */
    public static rr4 b() {
        if (icon == null) icon = new rr4(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
