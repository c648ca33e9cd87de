/*
 * Builds one of two lazy variant lists: the cart editor's, through CartItemEditorList.variantList,
 * or the picker sheet's, through VariantSelection.rows. Each public constructor fills only its own
 * mode's fields and leaves the other mode's fields null or false, and p picks the mode by whether
 * selection is set.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;
import java.util.Map;

/** The variant list's builder (LazyListScope.() -> Unit as ae4): CartItemEditorList.variantList. */
public final class VariantListContent implements ae4 {
    public final boolean hasGroups;
    public final Map groupedVariants;
    public final List sortedVariants;
    public final List variants;
    public final boolean trackStock;
    public final boolean allowDecimal;
    public final q16 selectedVariant;
    public final Map reservedStock;

    public VariantListContent(boolean hasGroups, Map groupedVariants, List sortedVariants, List variants, boolean trackStock,
            boolean allowDecimal, q16 selectedVariant, Map reservedStock) {
        this(hasGroups, groupedVariants, sortedVariants, variants, trackStock, allowDecimal, selectedVariant, reservedStock, null, null, false, null, null);
    }

    /**
     * Every field is assigned here so both public constructors share one path; the eight cart
     * editor values come first, then the five picker values.
     */
    private VariantListContent(boolean hasGroups, Map groupedVariants, List sortedVariants, List variants, boolean trackStock,
            boolean allowDecimal, q16 selectedVariant, Map reservedStock, MutableValue options, VariantSelection selection, boolean multiple,
            MutableValue selectedState, id.selberel.pos.data.entity.Product product) {
        this.options = options;
        this.selection = selection;
        this.multiple = multiple;
        this.selectedState = selectedState;
        this.product = product;
        this.hasGroups = hasGroups;
        this.groupedVariants = groupedVariants;
        this.sortedVariants = sortedVariants;
        this.variants = variants;
        this.trackStock = trackStock;
        this.allowDecimal = allowDecimal;
        this.selectedVariant = selectedVariant;
        this.reservedStock = reservedStock;
    }

    /** The variant picker sheet's list (PackageItemContent kind 2): its options, ticked as selection holds them. */
    public final MutableValue options;
    public final VariantSelection selection;
    public final boolean multiple;
    public final MutableValue selectedState;
    public final id.selberel.pos.data.entity.Product product;

    public VariantListContent(MutableValue options, VariantSelection selection, boolean multiple, MutableValue selectedState,
            id.selberel.pos.data.entity.Product product) {
        this(false, null, null, null, false, false, null, null, options, selection, multiple, selectedState, product);
    }

    @Override
    public Object p(Object scope) {
        // The mode rests on selection alone: the cart editor constructor always passes null here,
        // while the picker constructor passes whatever selection it was given.
        if (selection != null) {
            // options is read each time the builder runs, so the rows follow its current value;
            // that value must be a List or the cast throws.
            selection.rows((LazyListScope) scope, (List) options.getValue(), multiple, selectedState, product);
            return h99.a;
        }
        // Reached whenever selection is null, which the first constructor always arranges, so the
        // picker fields are null on this path.
        CartItemEditorList.variantList((LazyListScope) scope, hasGroups, groupedVariants, sortedVariants, trackStock,
                allowDecimal, selectedVariant, reservedStock);
        return h99.a;
    }
}
