/*
 * Captures the cart item editor sheet's values, holders and callbacks, and when invoked forwards
 * all of them to ProductCheckoutKt.CartItemEditor$lambda$9. The constructor fills every field
 * once, and j only reads them. The q16 fields are passed as references, so this lambda and the
 * editor see the same objects. j wraps the scope through ed2.of, adjusts the flag bits, then
 * passes the captured values followed by the column, composer and flags in that order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** CartItemEditor's sheet content (ColumnScope.() -> Unit as qe4): CartItemEditor$lambda$9 with the captured values and holders. */
public final class PurchaseContentLambda implements qe4 {
    public final Map reservedStock;
    public final boolean hasGroups;
    public final Map groupedVariants;
    public final List variants;
    public final boolean trackStock;
    public final boolean allowDecimal;
    public final List sortedVariants;
    /**
     * The callback is passed on as is; j never invokes it.
     */
    public final yd4 onDismiss;
    public final String productName;
    /**
     * From here on, j reads none of these q16 holders itself; it only passes them through.
     */
    public final q16 selectedVariant;
    public final q16 tierPrice;
    public final boolean unitsEnabled;
    public final boolean hasMultipleUnits;
    public final String baseUnitName;
    public final boolean priceEditable;
    public final double paidAmount;
    public final boolean amountModeAvailable;
    public final double defaultCostPrice;
    public final q16 unitsLoading;
    public final q16 selectedUnit;
    public final q16 units;
    public final q16 priceText;
    public final q16 payByAmount;
    public final q16 quantity;
    public final q16 useSecondaryPrice;
    public final q16 discountAmount;
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 amountText;
    public final q16 quantityEdited;
    public final q16 quantityDialogOpen;
    public final q16 discountDialogOpen;
    public final q16 note;
    /**
     * The add-to-cart callback goes last among the captured values and is never called here.
     */
    public final zd4 onAddToCart;

    /**
     * The parameter order matches the field order and the order j passes them on. Adding a
     * captured value means changing all three in step.
     */
    public PurchaseContentLambda(Map reservedStock, boolean hasGroups, Map groupedVariants, List variants, boolean trackStock, boolean allowDecimal, List sortedVariants, yd4 onDismiss, String productName, q16 selectedVariant, q16 tierPrice, boolean unitsEnabled, boolean hasMultipleUnits, String baseUnitName, boolean priceEditable, double paidAmount, boolean amountModeAvailable, double defaultCostPrice, q16 unitsLoading, q16 selectedUnit, q16 units, q16 priceText, q16 payByAmount, q16 quantity, q16 useSecondaryPrice, q16 discountAmount, q16 discountType, q16 discountValue, q16 amountText, q16 quantityEdited, q16 quantityDialogOpen, q16 discountDialogOpen, q16 note, zd4 onAddToCart) {
        this.reservedStock = reservedStock;
        this.hasGroups = hasGroups;
        this.groupedVariants = groupedVariants;
        this.variants = variants;
        this.trackStock = trackStock;
        this.allowDecimal = allowDecimal;
        this.sortedVariants = sortedVariants;
        this.onDismiss = onDismiss;
        this.productName = productName;
        this.selectedVariant = selectedVariant;
        this.tierPrice = tierPrice;
        this.unitsEnabled = unitsEnabled;
        this.hasMultipleUnits = hasMultipleUnits;
        this.baseUnitName = baseUnitName;
        this.priceEditable = priceEditable;
        this.paidAmount = paidAmount;
        this.amountModeAvailable = amountModeAvailable;
        this.defaultCostPrice = defaultCostPrice;
        this.unitsLoading = unitsLoading;
        this.selectedUnit = selectedUnit;
        this.units = units;
        this.priceText = priceText;
        this.payByAmount = payByAmount;
        this.quantity = quantity;
        this.useSecondaryPrice = useSecondaryPrice;
        this.discountAmount = discountAmount;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.amountText = amountText;
        this.quantityEdited = quantityEdited;
        this.quantityDialogOpen = quantityDialogOpen;
        this.discountDialogOpen = discountDialogOpen;
        this.note = note;
        this.onAddToCart = onAddToCart;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        // The scope must be a ColumnScope and the flags an Integer, or the cast or unboxing
        // throws.
        ed2 column = ed2.of((androidx.compose.foundation.layout.ColumnScope) scope);
        int dirty = (Integer) changed;
        // j sets the two low bits (mask 6) only when the caller set neither. It sets 4 when g
        // returns true for the wrapped column and 2 otherwise. So flags of 0 with g true become 4,
        // while flags of 2 stay 2.
        if ((dirty & 6) == 0) {
            dirty |= ((zf4) composer).g(column) ? 4 : 2;
        }
        ProductCheckoutKt.CartItemEditor$lambda$9(reservedStock, hasGroups, groupedVariants, variants, trackStock, allowDecimal, sortedVariants, onDismiss, productName, selectedVariant, tierPrice, unitsEnabled, hasMultipleUnits, baseUnitName, priceEditable, paidAmount, amountModeAvailable, defaultCostPrice, unitsLoading, selectedUnit, units, priceText, payByAmount, quantity, useSecondaryPrice, discountAmount, discountType, discountValue, amountText, quantityEdited, quantityDialogOpen, discountDialogOpen, note, onAddToCart, column, (zf4) composer, dirty);
        // The result is always h99.a, whatever the editor does.
        return h99.a;
    }
}
