package unnamed;

import java.util.List;
import java.util.Map;

/** CartItemEditor's restart block (kind 0 after the hidden return, 1 otherwise): the same call again with changed | 1. */
public final class CartItemEditorRecompose implements oe4 {
    public final boolean visible;
    public final yd4 onDismiss;
    public final String productName;
    public final List variants;
    public final zd4 onAddToCart;
    public final boolean trackStock;
    public final Map reservedStock;
    public final boolean unitsEnabled;
    public final String baseUnitName;
    public final oe4 loadUnits;
    public final boolean allowDecimal;
    public final boolean ignoreStock;
    public final re4 resolveTierPrice;
    public final boolean priceEditable;
    public final double defaultCostPrice;
    public final se4 discountResolver;
    public final int changed;
    public final int kind;

    public CartItemEditorRecompose(boolean visible, yd4 onDismiss, String productName, List variants, zd4 onAddToCart,
            boolean trackStock, Map reservedStock, boolean unitsEnabled, String baseUnitName, oe4 loadUnits,
            boolean allowDecimal, boolean ignoreStock, re4 resolveTierPrice, boolean priceEditable, double defaultCostPrice,
            se4 discountResolver, int changed, int kind) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.productName = productName;
        this.variants = variants;
        this.onAddToCart = onAddToCart;
        this.trackStock = trackStock;
        this.reservedStock = reservedStock;
        this.unitsEnabled = unitsEnabled;
        this.baseUnitName = baseUnitName;
        this.loadUnits = loadUnits;
        this.allowDecimal = allowDecimal;
        this.ignoreStock = ignoreStock;
        this.resolveTierPrice = resolveTierPrice;
        this.priceEditable = priceEditable;
        this.defaultCostPrice = defaultCostPrice;
        this.discountResolver = discountResolver;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object ignored) {
        ProductCheckoutKt.CartItemEditor(visible, onDismiss, productName, variants, onAddToCart, trackStock, reservedStock,
                unitsEnabled, baseUnitName, loadUnits, allowDecimal, ignoreStock, resolveTierPrice, priceEditable,
                defaultCostPrice, discountResolver, (zf4) composer, changed | 1);
        return h99.a;
    }
}
