/*
 * Maps one argument to a result through the body selected by caseIndex, with every index outside 0
 * to 28 using the default body. Bodies build string keys for redemption products and cart items,
 * return product ids, switch the scanner on, pack measure values, build pairs from two list
 * numbers or reset a flag holder. The rest only cast the argument and return h99.a. Each body
 * casts obj first, so a wrong argument type throws ClassCastException.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.entity.RedemptionProduct;
import id.selberel.pos.data.model.CartItem;
import id.selberel.pos.util.ScannerInputManager;

import java.util.List;

public final class MappingFunction implements ae4 {
    // Selects which lambda body p() runs.
    public final int caseIndex;

    /**
     * Ignores both arguments and always selects case 17, which returns h99.a for any
     * PlacementEvent.
     */
    public MappingFunction(int index, LayoutHost host) {
        this.caseIndex = 17;
    }

    public MappingFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object p(Object obj) {
        switch (this.caseIndex) {
            case 0:
                RedemptionProduct redemptionProduct = (RedemptionProduct) obj;
                redemptionProduct.getClass();
                long productId = redemptionProduct.getProductId();
                long unitId = redemptionProduct.getUnitId();
                Long variantId = redemptionProduct.getVariantId();
                // Builds productId_unitId_variantId, using 0 for a missing variant. Product 12,
                // unit 3 and no variant give "12_3_0". Case 6 builds the same form from a
                // CartItem.
                return productId + "_" + unitId + "_" + (variantId != null ? variantId.longValue() : 0L);
            case 1:
                ((ScanTarget) obj).getClass();
                ScannerInputManager.INSTANCE.getClass();
                // Switches the shared ScannerInputManager on as a side effect, then returns a new
                // CounterState(7). The ScanTarget argument is only null-checked.
                ScannerInputManager.setActive(true);
                return new CounterState(7);
            case 2:
                ((Integer) obj).intValue();
                return (Integer) obj;
            case 3:
                ((MeasureInput) obj).getClass();
                // Cases 3, 7, 21 to 25, 27, 28 and the default pack MeasureInput.defaultValue;
                // cases 5 and 9 pack 2 and 3 instead.
                return new PackedValue(ContextTracker.pack(MeasureInput.defaultValue));
            case 4:
                Product product = (Product) obj;
                product.getClass();
                return product.getId();
            case 5:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(2));
            case 6:
                CartItem cartItem = (CartItem) obj;
                long cartProductId = cartItem.getProduct().getId();
                ProductUnit unit = cartItem.getUnit();
                // As in case 0, a missing unit or variant contributes 0. getProduct() must not
                // return null, since getId is called on it directly.
                long cartUnitId = unit != null ? unit.getId() : 0L;
                ProductVariant variant = cartItem.getVariant();
                return cartProductId + "_" + cartUnitId + "_" + (variant != null ? variant.getId() : 0L);
            case 7:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(MeasureInput.defaultValue));
            case 8:
                Product keyedProduct = (Product) obj;
                keyedProduct.getClass();
                return keyedProduct.getId();
            case 9:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(3));
            case 10:
                LayoutEvent event = (LayoutEvent) obj;
                return h99.a;
            case 11:
                List parts = (List) obj;
                // Reads the first two list elements as ints; a list with fewer than two elements
                // throws IndexOutOfBoundsException. Case 16 builds a FlowHolder the same way.
                return new CoroutineOwner(((Number) parts.get(0)).intValue(), ((Number) parts.get(1)).intValue());
            case 12:
                ((Integer) obj).intValue();
                // Cases 12, 13 and 14 unbox the Integer and then ignore it, returning lu3.c, -1
                // and null respectively.
                return lu3.c;
            case 13:
                ((Integer) obj).intValue();
                return -1;
            case 14:
                ((Integer) obj).intValue();
                return null;
            case 15:
                LayoutEvent layoutEvent = (LayoutEvent) obj;
                return h99.a;
            case 16:
                List sizeParts = (List) obj;
                return new FlowHolder(((Number) sizeParts.get(0)).intValue(), ((Number) sizeParts.get(1)).intValue());
            case 17:
                PlacementEvent placementEvent = (PlacementEvent) obj;
                return h99.a;
            case 18:
                SemanticsEvent semanticsEvent = (SemanticsEvent) obj;
                return h99.a;
            case 19:
                List items = (List) obj;
                return h99.a;
            case 20:
                FocusEvent focusEvent = (FocusEvent) obj;
                return h99.a;
            case 21:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(MeasureInput.defaultValue));
            case 22:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(MeasureInput.defaultValue));
            case 23:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(MeasureInput.defaultValue));
            case 24:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(MeasureInput.defaultValue));
            case 25:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(MeasureInput.defaultValue));
            case 26:
                ChangeFlagHolder changeFlagHolder = (ChangeFlagHolder) obj;
                changeFlagHolder.getClass();
                // Resets the passed holder in place: value 0, flagged set, consumed cleared.
                changeFlagHolder.setValue(0);
                changeFlagHolder.flagged = true;
                changeFlagHolder.consumed = false;
                return h99.a;
            case 27:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(MeasureInput.defaultValue));
            case 28:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(MeasureInput.defaultValue));
            default:
                ((MeasureInput) obj).getClass();
                return new PackedValue(ContextTracker.pack(MeasureInput.defaultValue));
        }
    }
}
