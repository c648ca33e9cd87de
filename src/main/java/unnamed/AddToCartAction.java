/*
 * Turns the sheet's current selections into one onAddToCart call and then closes the sheet through
 * onDismiss. b reads every state holder at click time. It derives a per-unit customPrice from
 * either amount mode or the typed price. Quantity and the two discount numbers are read as
 * doubles; the other values are passed on as they are.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

/**
 * The sheet's "Tambah ke Keranjang" (Function0 as yd4): hands the line to onAddToCart as (variant, quantity, unit,
 * customPrice, useCreditPrice, tierPrice, discountType, discountValue, discountAmount, note) and closes the sheet.
 * customPrice is the paid sum per unit in amount mode, else a positive typed price when prices are editable, else null.
 */
public final class AddToCartAction implements yd4 {
    public final q16 selectedVariant;
    public final boolean canAdd;
    /**
     * The amount-mode sum is captured when this action is built; it is not read from a state at
     * click time.
     */
    public final double paidAmount;
    public final boolean priceEditable;
    public final zd4 onAddToCart;
    public final yd4 onDismiss;
    public final q16 selectedUnit;
    public final q16 priceText;
    public final q16 payByAmount;
    public final q16 quantity;
    public final q16 useSecondaryPrice;
    public final q16 tierPrice;
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 discountAmount;
    public final q16 note;

    public AddToCartAction(q16 selectedVariant, boolean canAdd, double paidAmount, boolean priceEditable, zd4 onAddToCart,
            yd4 onDismiss, q16 selectedUnit, q16 priceText, q16 payByAmount, q16 quantity, q16 useSecondaryPrice,
            q16 tierPrice, q16 discountType, q16 discountValue, q16 discountAmount, q16 note) {
        this.selectedVariant = selectedVariant;
        this.canAdd = canAdd;
        this.paidAmount = paidAmount;
        this.priceEditable = priceEditable;
        this.onAddToCart = onAddToCart;
        this.onDismiss = onDismiss;
        this.selectedUnit = selectedUnit;
        this.priceText = priceText;
        this.payByAmount = payByAmount;
        this.quantity = quantity;
        this.useSecondaryPrice = useSecondaryPrice;
        this.tierPrice = tierPrice;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
        this.note = note;
    }

    @Override
    public Object b() {
        ProductVariant variant = (ProductVariant) selectedVariant.getValue();
        // With no selected variant or with canAdd false, nothing is sent and the sheet stays open.
        if (variant == null || !canAdd) {
            return h99.a;
        }
        double qty = ((Number) quantity.getValue()).doubleValue();
        Double customPrice = null;
        // Amount mode is used only when paidAmount and qty are both positive. For example, paying
        // 15000 for qty 3 gives customPrice 5000. Checking qty > 0 first keeps a zero quantity
        // from producing an infinite price.
        if (Boolean.TRUE.equals(payByAmount.getValue()) && paidAmount > 0.0 && qty > 0.0) {
            customPrice = paidAmount / qty;
        } else if (priceEditable) {
            // Every non-digit is stripped before parsing, so a typed "Rp 12.500" becomes 12500. A
            // decimal separator is dropped the same way. Only a positive parsed value replaces the
            // null customPrice.
            Double typed = DoubleParsers.toDoubleOrNull(((String) priceText.getValue()).replaceAll("\\D", ""));
            if (typed != null && typed > 0.0) {
                customPrice = typed;
            }
        }
        // onAddToCart runs before onDismiss, so the line is handed over while the sheet's states
        // still hold their values.
        onAddToCart.d(variant, qty, selectedUnit.getValue(), customPrice, Boolean.TRUE.equals(useSecondaryPrice.getValue()),
                tierPrice.getValue(), discountType.getValue(), ((Number) discountValue.getValue()).doubleValue(),
                ((Number) discountAmount.getValue()).doubleValue(), note.getValue());
        onDismiss.b();
        return h99.a;
    }
}
