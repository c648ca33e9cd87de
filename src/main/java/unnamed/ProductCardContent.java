/*
 * Renders one product card per item of a lazy list, with the item index selecting a product from
 * products. Each call derives the card's selected, enabled and toggle flags from shared
 * MutableState and looks up the product's JdInfo by id. It then builds or reuses four callbacks
 * before handing everything to StockOpnameUi.showProductVariantCard. The callbacks share the
 * scope, services and state holders given at construction, so they act on the same state the card
 * reads.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.Product;

import java.util.List;
import java.util.Map;

public final class ProductCardContent implements ComposeFunction4 {
    public final List products;
    public final ProductJdMap jdInfoMap;
    public final Map detailMap;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState toggleState;
    public final StockOpnameServices services;
    /**
     * Part of the inputs checked before the third callback is rebuilt.
     */
    public final long sessionId;
    public final MutableState selectedProductIdState;
    public final MutableState enabledState;
    public final MutableState errorState;

    public ProductCardContent(List products, ProductJdMap jdInfoMap, Map detailMap, CoroutineScope scope, Context context, MutableState toggleState, StockOpnameServices services, long sessionId, MutableState selectedProductIdState, MutableState enabledState, MutableState errorState) {
        this.products = products;
        this.jdInfoMap = jdInfoMap;
        this.detailMap = detailMap;
        this.scope = scope;
        this.context = context;
        this.toggleState = toggleState;
        this.services = services;
        this.sessionId = sessionId;
        this.selectedProductIdState = selectedProductIdState;
        this.enabledState = enabledState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyScope lazyScope = (LazyScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int i2;
        // Records which of the scope and index arguments changed since the last composition.
        if ((changedFlags & 6) == 0) {
            i2 = (composer.g(lazyScope) ? 4 : 2) | changedFlags;
        } else {
            i2 = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            i2 |= composer.e(i) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 1, 2, 16 and 128, and the value passed is false only when they
        // equal 146. For example, flags 0 with both earlier checks giving 2 and 16 yield 18, which
        // passes true. When V returns false, the item is skipped.
        if (!composer.V(i2 & 1, (i2 & 0x93) != 146)) {
            composer.Y();
            return Unit.INSTANCE;
        }
        // The index must lie within products, since List.get throws otherwise.
        Product product = (Product) this.products.get(i);
        composer.e0(444969477);
        Long l = (Long) this.selectedProductIdState.getValue();
        long j = product.getId();
        boolean z;
        // Selected only when the state holds a non-null id equal to this product's id; a null
        // selection leaves every card unselected.
        if (l != null && l.longValue() == j) {
            z = true;
        } else {
            z = false;
        }
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        MutableState mutableState = this.toggleState;
        boolean toggled = StockOpnameUi.isActive(mutableState);
        Long valueOf = Long.valueOf(product.getId());
        JdInfo jdInfo = (JdInfo) this.jdInfoMap.get(valueOf);
        boolean changed = composer.i(product) | composer.i(this.scope) | composer.i(this.context);
        Object remembered = composer.S();
        Object empty = RememberDefaults.EMPTY;
        // Each callback is rebuilt when any composer check on its inputs returns true or the slot
        // read back is RememberDefaults.EMPTY; otherwise the earlier instance is reused across
        // recompositions.
        if (changed || remembered == empty) {
            remembered = new CategoryActions(product, this.scope, this.selectedProductIdState, this.jdInfoMap, this.context);
            composer.o0(remembered);
        }
        Function0 onSelect = (Function0) remembered;
        boolean changed2 = composer.g(mutableState) | composer.i(product);
        Object remembered2 = composer.S();
        if (changed2 || remembered2 == empty) {
            remembered2 = new ProductVisibilityToggle(product, mutableState, 1);
            composer.o0(remembered2);
        }
        Function1 onToggle = (Function1) remembered2;
        final StockOpnameServices stockOpnameServices = this.services;
        final long j2 = this.sessionId;
        boolean changed3 = composer.i(this.scope) | composer.i(stockOpnameServices) | composer.f(j2) | composer.i(product);
        Object remembered3 = composer.S();
        if (changed3 || remembered3 == empty) {
            remembered3 = new ProductBatchLoader(product, this.scope, stockOpnameServices, j2);
            composer.o0(remembered3);
        }
        Function2 function2 = (Function2) remembered3;
        Object remembered4 = composer.S();
        // This handler has no inputs to compare, so it is built once per slot and bound to
        // errorState.
        if (remembered4 == empty) {
            remembered4 = new ErrorClearHandler(this.errorState, 7);
            composer.o0(remembered4);
        }
        Function0 onClearError = (Function0) remembered4;
        // The last argument carries Product.$stable combined with the fixed 0x30000000 flag bits.
        StockOpnameUi.showProductVariantCard(product, z, booleanValue, toggled, jdInfo, this.detailMap, onSelect, onToggle, function2, onClearError, composer, Product.$stable | 0x30000000);
        composer.q(false);
        return Unit.INSTANCE;
    }
}
