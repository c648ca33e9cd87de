package unnamed;

import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.util.VariantSorter;

/** Merged selector lambdas (Function1 as ae4): 19 = a variant's first option value as its size sort key, 20 = its second option value's. */
public final class SelectorLambda implements ae4<Object, Object> {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        ProductVariant variant = (ProductVariant) value;
        switch (kind) {
            case 19:
                return VariantSorter.sizeSortKey(variant.getVariant1Value());
            case 20:
                String second = variant.getVariant2Value();
                return VariantSorter.sizeSortKey(second != null ? second : "");
            default:
                throw new IllegalStateException("SelectorLambda: kind " + kind + " is not served");
        }
    }
}
