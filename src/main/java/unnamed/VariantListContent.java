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
        this.hasGroups = hasGroups;
        this.groupedVariants = groupedVariants;
        this.sortedVariants = sortedVariants;
        this.variants = variants;
        this.trackStock = trackStock;
        this.allowDecimal = allowDecimal;
        this.selectedVariant = selectedVariant;
        this.reservedStock = reservedStock;
    }

    @Override
    public Object p(Object scope) {
        CartItemEditorList.variantList((LazyListScope) scope, hasGroups, groupedVariants, sortedVariants, trackStock,
                allowDecimal, selectedVariant, reservedStock);
        return h99.a;
    }
}
