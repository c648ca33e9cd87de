package unnamed;

/** Merged lazy list content (LazyListScope) of the compiled build: kind 5 = the bundle list (ProductPricingScreens kind 0): a BundleScreens.bundleCard row per package, its components from the map, a tap opening bundle_detail, "Hapus" choosing it in the selected state; kind 24 = the stock history list (ProductPricingScreens kind 3): ComposeItemContent kind 4 rows, each day's header titled with the list's date format. */
public final class m9 implements ae4<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public m9(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        if (kind == 24) {
            androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) value;
            yd8 entries = (yd8) first;
            java.util.List list = (java.util.List) entries.getValue();
            Function0Value history = entries::getValue;
            scope.items(list.size(), null, index -> null,
                    (kotlin.jvm.functions.Function4) new xf2(new ComposeItemContent(list, second, second, fourth, history, 4), true, 810408989));
            return h99.a;
        }
        if (kind == 5) {
            BundleScreens.bundleRows((androidx.compose.foundation.lazy.LazyListScope) value, (java.util.List) first, (java.util.Map) second, (b46) third, (q16) fourth);
            return h99.a;
        }
        throw new IllegalStateException("m9: kind " + kind + " is not served");
    }
}
