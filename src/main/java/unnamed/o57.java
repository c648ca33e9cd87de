package unnamed;

/** The product picture as ProductStockContent, ProductDetailContent and PosUiLambda call it: b(model, modifier, contentScale, flag, composer, changed, default), through CartBridge.productImage with the same parameter list (as IconComposables.draw). */
public final class o57 {
    private o57() {
    }

    public static void b(Object model, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale,
                         int flag, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        CartBridge.productImage(model, ModifierBox.unwrap(modifier), contentScale, flag, composer, changed, dflt);
    }
}
