package unnamed;

import androidx.compose.ui.draw.ClipKt;

/** Compose UI's ClipKt: g = Modifier.clip(shape) (ModifierBox in and out). */
public final class uqa {
    private uqa() {}

    public static ModifierBox g(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return ModifierBox.wrap(ClipKt.clip(ModifierBox.unwrap(modifier), shape));
    }

    /** An app composable of the compiled build (ComposableDelegate kind 4): ReportRowComposables.productQuantityRow. */
    public static void c(id.selberel.pos.data.entity.Product product, boolean enabled, ae4 onQuantityChange, zf4 composer, int changed) {
        ReportRowComposables.productQuantityRow(product, enabled, onQuantityChange, composer, changed);
    }
}
