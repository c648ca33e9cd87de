package unnamed;

/** material3 OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content) under a holder name; default bits 2 and 4 mark enabled and colors as not given. */
public final class OutlinedCards {
    private OutlinedCards() {
    }

    public static void outlinedCard(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                                    androidx.compose.ui.graphics.Shape shape, Object colors, ph0 border,
                                    androidx.compose.foundation.layout.PaddingValues contentPadding, Object content,
                                    androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ProductManagementPartsKt.productOutlinedButton(onClick, modifier, (dflt & 4) != 0 || enabled,
                (dflt & 16) != 0 ? null : (androidx.compose.material3.ButtonColors) colors, shape, border == null ? null : border.real,
                contentPadding, (kotlin.jvm.functions.Function3) content, composer, 0);
    }
}
