package unnamed;

/** The product picture the cart row shows: draw(model, modifier, contentScale, flag, composer, changed, default), through CartBridge.productImage with the same parameter list. */
public final class IconComposables {
    private IconComposables() {
    }

    public static void draw(Object model, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale,
                            int flag, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        CartBridge.productImage(model, ModifierBox.unwrap(modifier), contentScale, flag, composer, changed, dflt);
    }

    /** material3 Icon(imageVector, contentDescription, modifier, tint), as tp4.a. */
    public static void icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }
}
