package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Merged holder; bundleOf(pairs) is androidx.core's bundleOf over the ok6 (kotlin.Pair) pairs. */
public final class StockLoadRow {
    private StockLoadRow() {
    }

    @SuppressWarnings("unchecked")
    public static Bundle bundleOf(ok6<String, ?>... pairs) {
        Pair<String, ?>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair<>(pairs[i].c, pairs[i].f);
        }
        return BundleKt.bundleOf(real);
    }

    /** A stock load in the list (ComposeLambda kind 16): number, salesperson, status and value; a tap calls onClick. */
    public static void row(id.selberel.pos.data.entity.StockLoad load, String salesName, Callback onClick, androidx.compose.runtime.Composer composer, int changed) {
        ComposeLambdaRows.StockLoadCard(load, salesName, onClick, composer, 0);
    }

    /** A load's item with the quantity left of it (ContentLambda case 5): ContentRowsKt.stockLoadItemLine. */
    public static void show(id.selberel.pos.data.entity.StockLoadItem item, id.selberel.pos.data.entity.StockLoad load, double remaining, androidx.compose.runtime.Composer composer, int changed) {
        ContentRowsKt.stockLoadItemLine(item, load, remaining, composer, 0);
    }
}
