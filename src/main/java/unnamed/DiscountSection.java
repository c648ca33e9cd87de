package unnamed;

/** The sheet's discount line under another holder name: DividerLayout.DiscountSummaryChip(hasDiscount, label, amount, onClick, composer, changed). */
public final class DiscountSection {
    private DiscountSection() {
    }

    public static void show(boolean hasDiscount, String label, double amount, kotlin.jvm.functions.Function0 onClick,
                            androidx.compose.runtime.Composer composer, int changed) {
        yd4 click = onClick instanceof yd4 ? (yd4) onClick : (yd4) onClick::invoke;
        DividerLayout.DiscountSummaryChip(hasDiscount, label, amount, click, composer, changed);
    }
}
