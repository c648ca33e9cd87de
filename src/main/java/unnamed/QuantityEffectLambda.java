/*
 * Resets the price entry as a suspend block. m ignores its scope and continuation arguments, hands
 * the three held states to CartItemEditorEffects.resetPriceEntry, and returns h99.a once that call
 * returns.
 */
package unnamed;

/** The price-entry reset effect (kind 4, a suspend block as oe4): CartItemEditorEffects.resetPriceEntry. */
public final class QuantityEffectLambda implements oe4 {
    public final q16 priceText;
    public final q16 payByAmount;
    public final q16 amountText;
    public final int kind;

    public QuantityEffectLambda(q16 priceText, q16 payByAmount, q16 amountText, xq2 continuation, int kind) {
        this.priceText = priceText;
        this.payByAmount = payByAmount;
        this.amountText = amountText;
        this.kind = kind;
    }

    @Override
    public Object m(Object scope, Object continuation) {
        // The reset runs inside m itself, and m returns only after it finishes.
        CartItemEditorEffects.resetPriceEntry(priceText, payByAmount, amountText);
        return h99.a;
    }
}
