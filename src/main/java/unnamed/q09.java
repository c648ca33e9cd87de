package unnamed;

/** An app composable holder of the compiled build; e(modifier) is a composable taking only a modifier (StateContent's other kind), its content not in the first commit: it lays out the modifier alone. */
public final class q09 {
    private q09() {
    }

    public static void e(uv5 modifier, zf4 composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(ModifierBox.unwrap(modifier), composer, 0);
    }

    /** An app composable of the compiled build (ComposableDelegate kind 11): ReportRowComposables.modifierSlot. */
    public static void d(uv5 modifier, af value, int count, boolean flag, zf4 composer, int changed) {
        ReportRowComposables.modifierSlot(modifier, value, count, flag, composer, changed);
    }
}
