package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

/** Merged lazy list content (LazyListScope): kind 11 = the stock history's movements, one row each (ProductPricingScreens kind 2). */
public final class u47 implements ae4<Object, Object> {
    public final q16 history;
    public final int kind;

    public u47(q16 history, int kind) {
        this.history = history;
        this.kind = kind;
    }

    @Override
    public Object p(Object scope) {
        if (kind != 11) {
            throw new IllegalStateException("u47: kind " + kind + " is not served");
        }
        StockOverviewParts.historyItems((LazyListScope) scope, (List) history.getValue());
        return h99.a;
    }
}
