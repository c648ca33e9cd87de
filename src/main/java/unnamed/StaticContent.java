package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** The fixed composable lambdas of the phone cashier's toolbar: the scan button's label (jda.d) and the add-product button's label. */
public final class StaticContent {
    private StaticContent() {
    }

    public static final ComposableLambda SIDE_BUTTON_CONTENT = jda.d;
    public static final ComposableLambda EXTRA_BUTTON_CONTENT = tra.e(-1960473102, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Tambah Produk", (zf4) composer, 0);
        return h99.a;
    });
}
