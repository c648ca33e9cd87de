package unnamed;

/** ui-text's FontWeight presets under a holder name: emphasized = FontWeight.SemiBold. */
public final class WeightPresets {
    private WeightPresets() {
    }

    public static final androidx.compose.ui.text.font.FontWeight emphasized = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
}
