package unnamed;

/** An R8-outlined text under the name RefundFlow: the stat card's subtitle beside its icon, small, in the given colour. */
public final class RefundFlow {
    private RefundFlow() {
    }

    public static void draw(int changed, int dflt, long color, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
                            String label, String subtitle) {
        Text.render(subtitle, modifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                AppFunctionHelper.readLocalFontScale(composer).labelSmall, composer, 0, 0, 131064);
    }
}
