package unnamed;

/**
 * The opname entry's slots (ProductBatchContent kind 1), as the compiled build's singletons: the − and + buttons'
 * contents (the two signs, plain placeholders), the quantity's placeholder ("Jumlah Fisik", the count's own words) and
 * each unit count's ("0"), and the batch toggle's label.
 */
public final class BatchRowSlots {
    private BatchRowSlots() {
    }

    public static final Object LEADING_BUTTON_CONTENT = PromoFormJoins.textSlot(-4301, "\u2212");
    public static final Object TRAILING_BUTTON_CONTENT = PromoFormJoins.textSlot(-4302, "+");
    public static final Object QTY_PLACEHOLDER = PromoFormJoins.textSlot(-4303, "Jumlah Fisik");
    public static final Object PRICE_PLACEHOLDER = PromoFormJoins.textSlot(-4304, "0");
    public static final Object TOGGLE_CONTENT = tra.e(-4305, new ScopedTextLambda("Per batch"));
}
