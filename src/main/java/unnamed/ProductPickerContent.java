/*
 * Renders a product picker with search, category and selection controls; kind picks which part is
 * built. The default kind is a lazy-list item that fills the width and embeds a new kind 0
 * instance holding the same six state objects, so both read and write one selection. Kind 0 builds
 * a column with a header row, a search field, a category chooser and a row of two buttons. On each
 * pass it filters the product list by query, category, the selected-only switch and product.t().
 * The second button's callback gets whether every visible product is selected, plus the set of
 * their ids.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductPickerContent implements qe4 {
    public final int kind;
    /**
     * Holds a Map whose key set is the selection: its size is the header count, and its keys drive
     * both the selected-only filter and allSelected.
     */
    public final q16 selectedIds;
    public final q16 searchQuery;
    public final CategoriesState categories;
    public final q16 selectedCategoryId;
    public final CategoriesState productList;
    public final q16 showSelectedOnly;

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        kotlin.Unit unit = h99.a;
        rv5 modifierCompanion = rv5.c;
        switch (i) {
            case 0:
                ed2 columnScope = (ed2) obj;
                zf4 composer = (zf4) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Composes only when composer.V returns true; with bits of 16 its second argument
                // is false, and the skip path Y() runs when V returns false.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    dd2 columnPolicy = bd2.a(new kt(12.0f, true, new j(10)), ba2.x0, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.T);
                    bs6 columnLocals = composer.m();
                    uv5 columnModifier = dsa.h(composer, modifierCompanion);
                    ChartDefaultsHolder.Companion.getClass();
                    al2 composeUiNode = ColorKeys.b;
                    // Opens the column node; the setters that follow run after both the l and the
                    // r0 branch, and the column stays open until the last of the three q(true)
                    // calls.
                    composer.i0();
                    if (composer.S) {
                        composer.l(composeUiNode);
                    } else {
                        composer.r0();
                    }
                    ComposeLayoutSetter.l(ColorKeys.f, composer, columnPolicy);
                    ComposeLayoutSetter.l(ColorKeys.e, composer, columnLocals);
                    ComposeLayoutSetter.l(ColorKeys.g, composer, Integer.valueOf(columnKeyHash));
                    ComposeLayoutSetter.k(ColorKeys.h, composer);
                    ComposeLayoutSetter.l(ColorKeys.d, composer, columnModifier);
                    me0 vertical = ba2.v0;
                    yr7 headerPolicy = xr7.a(o97.c, vertical, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.T);
                    bs6 headerLocals = composer.m();
                    uv5 headerModifier = dsa.h(composer, modifierCompanion);
                    // The header row is nested inside the column and is closed by the first
                    // q(true), before the search field is emitted.
                    composer.i0();
                    if (composer.S) {
                        composer.l(composeUiNode);
                    } else {
                        composer.r0();
                    }
                    ComposeLayoutSetter.l(ColorKeys.f, composer, headerPolicy);
                    ComposeLayoutSetter.l(ColorKeys.e, composer, headerLocals);
                    MiscHelpers.v(headerKeyHash, composer, ColorKeys.g, composer, ColorKeys.h);
                    ComposeLayoutSetter.l(ColorKeys.d, composer, headerModifier);
                    TypographyKey typographyKey = AppTheme.a;
                    mx8.b("Produk Terpasang", new r95(1.0f, true), 0L, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer.k(typographyKey)).h, composer, 1572870, 0, 131004);
                    // The count is the map's size, so it includes selected products that the
                    // current filters hide.
                    mx8.b(MiscHelpers.j(((Map) this.selectedIds.getValue()).size(), " dipilih"), null, ColorFactory.c(4293284096L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer.k(typographyKey)).n, composer, 384, 0, 131066);
                    composer.q(true);
                    q16 mutableState = this.searchQuery;
                    String str = (String) mutableState.getValue();
                    uv5 fillWidth = Padding.f(modifierCompanion, 1.0f);
                    // Callbacks are remembered: a new kk0 is built only while the slot read by S()
                    // still holds the empty marker nk2.a, and it is then stored with o0 so later
                    // passes reuse it.
                    Object S = composer.S();
                    Object empty = nk2.a;
                    if (S == empty) {
                        S = new kk0(mutableState, 2);
                        composer.o0(S);
                    }
                    bw2.c(str, (ae4) S, fillWidth, false, false, null, dw9.h, null, dw9.i, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 102236592, 12582912, 8257208);
                    List list = (List) this.categories.getValue();
                    q16 mutableState2 = this.selectedCategoryId;
                    Long l = (Long) mutableState2.getValue();
                    Object S2 = composer.S();
                    if (S2 == empty) {
                        S2 = new kk0(mutableState2, 3);
                        composer.o0(S2);
                    }
                    IconCatalog.b(list, l, (ae4) S2, composer, 384);
                    List<Product> list2 = (List) this.productList.getValue();
                    ArrayList arrayList = new ArrayList();
                    q16 mutableState3 = this.showSelectedOnly;
                    // A product is kept only when product.t() holds and all three filters pass;
                    // with no category selected z6 is true for every product, and with
                    // showSelectedOnly off z4 is true for every product.
                    for (Object obj4 : list2) {
                        Product product = (Product) obj4;
                        boolean z4 = false;
                        boolean z5 = bj8.L((String) mutableState.getValue()) || bj8.z(product.m(), (String) mutableState.getValue(), true);
                        // A null selectedCategoryId turns off the category filter; otherwise
                        // product.e() is compared with it through lx4.h.
                        boolean z6 = ((Long) mutableState2.getValue()) == null || lx4.h(product.e(), (Long) mutableState2.getValue());
                        if (!((Boolean) mutableState3.getValue()).booleanValue() || DigitFilter.A(product, ((Map) this.selectedIds.getValue()).keySet())) {
                            z4 = true;
                        }
                        if (product.t() && z5 && z6 && z4) {
                            arrayList.add(obj4);
                        }
                    }
                    List filteredProducts = arrayList;
                    yr7 actionsPolicy = xr7.a(new kt(8.0f, true, new j(10)), ba2.u0, composer, 6);
                    int actionsKeyHash = Long.hashCode(composer.T);
                    bs6 actionsLocals = composer.m();
                    uv5 actionsModifier = dsa.h(composer, modifierCompanion);
                    ChartDefaultsHolder.Companion.getClass();
                    al2 composeUiNode2 = ColorKeys.b;
                    // Opens the actions row inside the column; it is closed by the second of the
                    // final three q(true) calls.
                    composer.i0();
                    if (composer.S) {
                        composer.l(composeUiNode2);
                    } else {
                        composer.r0();
                    }
                    ComposeLayoutSetter.l(ColorKeys.f, composer, actionsPolicy);
                    ComposeLayoutSetter.l(ColorKeys.e, composer, actionsLocals);
                    ComposeLayoutSetter.l(ColorKeys.g, composer, Integer.valueOf(actionsKeyHash));
                    ComposeLayoutSetter.k(ColorKeys.h, composer);
                    ComposeLayoutSetter.l(ColorKeys.d, composer, actionsModifier);
                    // Remembered with no change keys, so one ea0 bound to showSelectedOnly serves
                    // every pass.
                    Object S3 = composer.S();
                    if (S3 == empty) {
                        S3 = new ea0(mutableState3, 17);
                        composer.o0(S3);
                    }
                    yd4 onToggleSelectedOnly = (yd4) S3;
                    // Inlined layout weight validation
                    if (!(1.0f > 0.0)) {
                        qt4.a("invalid weight; must be greater than zero");
                    }
                    bna.e(onToggleSelectedOnly, new r95(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, rr7.a(8.0f), null, null, null, ComposableLambdaFactory.h(-1327599878, new ca0(mutableState3, this.selectedIds, 6), composer), composer, 805306374, 500);
                    // Collects the ids of the visible products into a Set, so a duplicate id
                    // counts once.
                    ArrayList arrayList2 = new ArrayList(ac2.d(filteredProducts, 10));
                    Iterator it = filteredProducts.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(Long.valueOf(((Product) it.next()).k()));
                    }
                    Set productIds = zb2.j0(arrayList2);
                    boolean isEmpty = productIds.isEmpty();
                    // True only when there are visible products and all of them are selected
                    boolean allSelected = false;
                    // With visible ids {1, 2} and selected keys {1, 2, 5} every id is found and
                    // allSelected stays true; with keys {1} the loop stops at 2 and sets it to
                    // false.
                    if (!isEmpty) {
                        allSelected = true;
                        Iterable iterable = (Iterable) productIds;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                if (!((Map) this.selectedIds.getValue()).keySet().contains(Long.valueOf(((Number) it2.next()).longValue()))) {
                                    allSelected = false;
                                    break;
                                }
                            }
                        }
                    }
                    // Unlike the other callbacks, this one is rebuilt whenever allSelected or the
                    // id set changes, so n7 holds the current values rather than those of an
                    // earlier pass.
                    boolean changed = composer.h(allSelected) | composer.i(productIds);
                    Object S4 = composer.S();
                    if (changed || S4 == empty) {
                        S4 = new n7(allSelected, productIds, this.selectedIds, 1);
                        composer.o0(S4);
                    }
                    yd4 onToggleAll = (yd4) S4;
                    float weight = 1.0f;
                    if (!(1.0f > 0.0)) {
                        qt4.a("invalid weight; must be greater than zero");
                    }
                    yma.f(onToggleAll, new r95(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false, null, null, null, ComposableLambdaFactory.h(157810522, new lk0(allSelected, productIds, filteredProducts, 0), composer), composer, 805306368, 508);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return unit;
            default:
                va5 lazyScope = (va5) obj;
                zf4 composer2 = (zf4) obj2;
                int intValue2 = (Integer) obj3;
                lazyScope.getClass();
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Wraps a kind 0 instance in a composable lambda built from the same state
                    // objects, so the item and its content share one selection.
                    kba.a(Padding.f(modifierCompanion, 1.0f), null, null, false, 0, 0L, null, false, false, ComposableLambdaFactory.h(711275368, new ProductPickerContent(this.selectedIds, this.searchQuery, this.categories, this.selectedCategoryId, this.productList, this.showSelectedOnly, 0), composer2), composer2, 805306374, 510);
                } else {
                    composer2.Y();
                }
                return unit;
        }
    }

    public ProductPickerContent(q16 selectedIds, q16 searchQuery, CategoriesState categories, q16 selectedCategoryId, CategoriesState productList, q16 showSelectedOnly, int i) {
        this.kind = i;
        this.selectedIds = selectedIds;
        this.searchQuery = searchQuery;
        this.categories = categories;
        this.selectedCategoryId = selectedCategoryId;
        this.productList = productList;
        this.showSelectedOnly = showSelectedOnly;
    }
}
