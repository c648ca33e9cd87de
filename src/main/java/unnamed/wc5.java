package unnamed;

import androidx.compose.runtime.Composer;

/** foundation's rememberLazyListState under its obfuscated holder name: a(firstVisibleItemIndex, default, composer), as vc5. */
public final class wc5 {
    private wc5() {
    }

    public static vc5 a(int firstVisibleItemIndex, int dflt, Object composer) {
        return new vc5(CashierBridge.rememberListState(firstVisibleItemIndex, (Composer) composer, 0));
    }
}
