package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

/** A composable text over one number, by kind: 15 is the low-stock selection bar's title (the count chosen), 7, 8, 10 and 11 the import preview's count cards; the other kinds' bodies are not in the first commit, so they draw nothing. */
public final class ActionFactory implements BiAction {
    public final int value;
    public final int kind;

    public ActionFactory(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 15) {
            ProductBulkScreensKt.LowStockSelectionTitle(value, (Composer) composer, 0);
        } else if (kind == 7 || kind == 8 || kind == 10 || kind == 11) {
            ImportPreviewPartsKt.importCountCard(value, kind, composer);
        }
        return h99.a;
    }
}
