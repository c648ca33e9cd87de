package unnamed;

import java.util.Set;

/** kotlin.collections.SetsKt.minus / plus (one element) under the names VariantStockAction calls. */
public final class SetOps {
    private SetOps() {
    }

    public static Set minus(Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static Set plus(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
