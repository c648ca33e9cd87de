/*
 * Draws the product detail variant chips by handing the stored variant list and its two states to
 * ProductDetailParts.VariantChips with the composer.
 */
package unnamed;

import java.util.List;

/** ProductDetailSection's variant chips in the FlowRow (kind 0): ProductDetailParts.VariantChips. */
public final class VariantPicker implements qe4 {
    public final List variants;
    public final q16 selectedVariant;
    public final q16 priceState;
    public final int kind;

    public VariantPicker(List variants, q16 selectedVariant, q16 priceState, int kind) {
        this.variants = variants;
        this.selectedVariant = selectedVariant;
        this.priceState = priceState;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        // Neither scope nor changed is forwarded; the chips always get 0 as their changed flags.
        ProductDetailParts.VariantChips(variants, selectedVariant, priceState, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
