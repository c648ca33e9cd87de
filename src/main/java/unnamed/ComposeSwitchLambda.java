/*
 * Supplies the per-item bodies of several lazy lists through one four-argument callback. caseIndex
 * is fixed at construction and picks which kind of row is drawn; the four captured values hold
 * that row kind's list and lookup data. The list host calls invoke with a scope, an item index, a
 * composer and change flags. Each branch works out from the flags whether to run, reads the item
 * at the index from capturedFirst, derives display values from the other captures, remembers click
 * callbacks in the composer and hands everything to a card or row function.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.api.BranchLicense;
import id.selberel.pos.data.dao.BundleWithItems;
import id.selberel.pos.data.dao.OpenOrderWithSummary;
import id.selberel.pos.data.entity.Category;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.PurchaseOrder;
import id.selberel.pos.data.entity.StockLoadItem;
import id.selberel.pos.data.entity.Supplier;
import id.selberel.pos.util.DeviceLicenseManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only final fields, so one instance can be invoked repeatedly for any index that is valid
 * in capturedFirst, and every call sees the same captures.
 */
public final class ComposeSwitchLambda implements ComposeFunction4 {
    /**
     * Selects the branch in invoke. Values 0 to 11 each have their own branch; any other value,
     * including a negative one, takes the default branch that draws product unit options.
     */
    public final int caseIndex;
    /**
     * Always the item source indexed by invoke's second argument. Cases 0 and 4 cast it to
     * ArrayList, so in those cases it must be an ArrayList or the cast fails when a row is drawn.
     */
    public final List capturedFirst;
    /**
     * The other three captures have no fixed meaning: each branch casts them to the type it needs,
     * such as a map, state holder, function, date format or context. A capture that does not match
     * what its caseIndex expects fails with ClassCastException only when a row is drawn, not at
     * construction.
     */
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;

    // The state argument is stored as the third capture, the plain object as the fourth.
    public ComposeSwitchLambda(List list, Object second, Object fourth, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = list;
        this.capturedSecond = second;
        this.capturedFourth = fourth;
        this.capturedThird = state;
    }

    /**
     * Stores each capture in the slot of the same position, whereas the other constructor takes
     * the state holder as its last object argument.
     */
    public ComposeSwitchLambda(List list, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = list;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Sentinel returned by rememberedValue for a slot that has never been filled. Comparing
        // against it makes every callback below get built on the first composition, even when no
        // input reports a change.
        Object empty = ComposerDefaults.EMPTY;
        switch (this.caseIndex) {
            case 0: {
                LazyScope lazyScope = (LazyScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                MutableState stockState = (MutableState) capturedThird;
                int dirty;
                // Bits 2 and 4 describe the scope and bits 16 and 32 the index. When the caller
                // left a pair unset, the composer is asked directly. For example, incoming flags 0
                // with an unchanged scope and index give 2 | 16 = 18.
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(lazyScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changedInt(intValue) ? 32 : 16;
                }
                // The second argument is false only when the masked bits equal exactly 146,
                // meaning bits 2, 16 and 128 are set and bit 1 is clear. Bit 128 can only come
                // from the incoming flags, so the flags value 18 from the example above gives 18 &
                // 147 = 18, and the second argument is true.
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final Product product = (Product) ((ArrayList) capturedFirst).get(intValue);
                    composer.startReplaceGroup(-1862849422);
                    // First category whose id matches the product's category id.
                    Category category = null;
                    Iterator iterator = ((List) ((ReadableState) capturedSecond).getValue()).iterator();
                    while (iterator.hasNext()) {
                        Category candidate = (Category) iterator.next();
                        long candidateId = candidate.getId();
                        Long categoryId = product.getCategoryId();
                        // A product whose category id is null never matches, so category stays
                        // null and the tile receives null rather than a fallback.
                        if (categoryId != null && candidateId == categoryId.longValue()) {
                            category = candidate;
                            break;
                        }
                    }
                    // Stock is looked up by product id in the map held by the shared stock state.
                    // A product without an entry passes null to the tile, and the map is reread on
                    // each run of this branch.
                    final ProductStock stockFor = (ProductStock) ((Map) stockState.getValue()).get(product.getId());
                    boolean i2 = composer.changedInstance(product);
                    Object S = composer.rememberedValue();
                    // Rebuilt only when the composer reports a different product instance or the
                    // slot is still empty. Otherwise the stored callback is reused, so the tile
                    // receives the same object across recompositions.
                    if (i2 || S == empty) {
                        S = new ProductItemCallback(product, stockState, 0);
                        composer.updateRememberedValue(S);
                    }
                    Function1 onClick = (Function1) S;
                    boolean i3 = composer.changedInstance(product);
                    Object S2 = composer.rememberedValue();
                    if (i3 || S2 == empty) {
                        // This callback captures the fourth capture as a state holder instead of
                        // the stock state. It is also keyed on the product alone, so replacing
                        // that state holder does not rebuild it.
                        S2 = new ProductItemAction(product, (MutableState) capturedFourth, 0);
                        composer.updateRememberedValue(S2);
                    }
                    ProductTile.show(product, category, stockFor, onClick, (Function0) S2, composer, Product.$stable | Category.$stable << 3);
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyScope lazyScope2 = (LazyScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int dirty;
                if ((intValue4 & 6) == 0) {
                    dirty = intValue4 | (composer2.changed(lazyScope2) ? 4 : 2);
                } else {
                    dirty = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    dirty |= composer2.changedInt(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final Product product2 = (Product) capturedFirst.get(intValue3);
                    composer2.startReplaceGroup(591052976);
                    // The product id maps to a category id, and the category id maps to a category
                    // through the fourth capture. For example, product 7 → category 3 → a category
                    // with a name shows that name. A missing id, a missing category or a null name
                    // all end in the same fixed fallback label.
                    Long l = (Long) ((PriceMap) capturedSecond).get(product2.getId());
                    String str;
                    if (l != null) {
                        long categoryId = l.longValue();
                        Category categoryRemote = (Category) ((Map) capturedFourth).get(categoryId);
                        if (categoryRemote != null) {
                            str = categoryRemote.getName();
                        } else {
                            str = null;
                        }
                        if (str == null) {
                            str = "(tanpa kategori)";
                        }
                    } else {
                        str = "(tanpa kategori)";
                    }
                    Modifier modifier = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                    boolean i2 = composer2.changedInstance(product2);
                    Object S = composer2.rememberedValue();
                    if (i2 || S == empty) {
                        // Captures the third capture as a state holder and is keyed only on the
                        // product instance.
                        S = new ProductItemAction(product2, (MutableState) capturedThird, 1);
                        composer2.updateRememberedValue(S);
                    }
                    ProgressKt.ClickableRow(modifier, (Function0) S, null, false, 0, 0L, null, false, false,
                            ComposableLambdaFactory.create(491287389, new ProductLabelContent(1, product2, str), composer2), composer2, 805306374, 508);
                    composer2.endReplaceGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyScope lazyScope3 = (LazyScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                Function1 onClick = (Function1) capturedThird;
                List list = (List) capturedSecond;
                int dirty;
                if ((intValue6 & 6) == 0) {
                    dirty = intValue6 | (composer3.changed(lazyScope3) ? 4 : 2);
                } else {
                    dirty = intValue6;
                }
                if ((intValue6 & 48) == 0) {
                    dirty |= composer3.changedInt(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final Product product3 = (Product) capturedFirst.get(intValue5);
                    composer3.startReplaceGroup(1589340503);
                    // Number of records belonging to this product.
                    int i7;
                    // Counts the records whose productId equals this product's id. An empty list
                    // gives 0 without iterating. For example, records for products 5, 5 and 7 give
                    // a count of 2 for product 5.
                    if (list != null && list.isEmpty()) {
                        i7 = 0;
                    } else {
                        Iterator it = list.iterator();
                        i7 = 0;
                        while (it.hasNext()) {
                            // The increment is checked for wrapping below zero. Passing
                            // Integer.MAX_VALUE matches makes CollectionUtils.throwCountOverflow
                            // run, and the following throw is reached only if that call returns.
                            if (((StockRecord) it.next()).productId == product3.getId() && ++i7 < 0) {
                                CollectionUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    boolean z = false;
                    // True only for a product without variants that has at least one record for
                    // its id whose variant is null. A product with variants always gets false,
                    // whatever records exist.
                    if (!product3.hasVariants() && (list == null || !list.isEmpty())) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            StockRecord next2 = (StockRecord) it2.next();
                            if (next2.productId == product3.getId() && next2.variant == null) {
                                z = true;
                                break;
                            }
                        }
                    }
                    Modifier modifier = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // Both the handler function and the product key this callback, so replacing
                    // either rebuilds it. The non-short-circuit | makes both change checks run on
                    // every pass.
                    boolean changed = composer3.changed(onClick) | composer3.changedInstance(product3);
                    Object S = composer3.rememberedValue();
                    if (changed || S == empty) {
                        S = new ProductSelectAction(onClick, product3, 0);
                        composer3.updateRememberedValue(S);
                    }
                    ProgressKt.ClickableRow(modifier, (Function0) S, null, false, 0, 0L, null, false, true,
                            ComposableLambdaFactory.create(2146790762, new ProductRowContent(product3, z, i7, (VariantCountMap) capturedFourth), composer3), composer3, 905969670, 252);
                    composer3.endReplaceGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyScope lazyScope4 = (LazyScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                Function1 onAdd = (Function1) capturedFourth;
                int dirty;
                if ((intValue8 & 6) == 0) {
                    dirty = intValue8 | (composer4.changed(lazyScope4) ? 4 : 2);
                } else {
                    dirty = intValue8;
                }
                if ((intValue8 & 48) == 0) {
                    dirty |= composer4.changedInt(intValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final BundleWithItems bundleWithItems = (BundleWithItems) capturedFirst.get(intValue7);
                    composer4.startReplaceGroup(-1004236958);
                    // The chip list is read by bundle id and may be null when the map has no
                    // entry. It is passed to the card unchanged.
                    List chipsInBundle = (List) ((Map) capturedSecond).get(bundleWithItems.getBundle().getId());
                    // The cost comes from calling the third capture with the bundle id and reading
                    // the result as a Number. That function must therefore return a non-null
                    // Number, or the cast or unboxing fails.
                    double costOfBundle = ((Number) ((Function1) capturedThird).invoke(bundleWithItems.getBundle().getId())).doubleValue();
                    boolean g = composer4.changed(onAdd) | composer4.changedInstance(bundleWithItems);
                    Object S3 = composer4.rememberedValue();
                    if (g || S3 == empty) {
                        S3 = new ItemClickAction(2, onAdd, bundleWithItems);
                        composer4.updateRememberedValue(S3);
                    }
                    BundleCard.show(bundleWithItems, chipsInBundle, costOfBundle, false, (Function0) S3, composer4, BundleWithItems.$stable, 8);
                    composer4.endReplaceGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyScope lazyScope5 = (LazyScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                ListActions actions = (ListActions) capturedFourth;
                int dirty;
                if ((intValue10 & 6) == 0) {
                    dirty = intValue10 | (composer5.changed(lazyScope5) ? 4 : 2);
                } else {
                    dirty = intValue10;
                }
                if ((intValue10 & 48) == 0) {
                    dirty |= composer5.changedInt(intValue9) ? 32 : 16;
                }
                if (composer5.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final BundleWithItems bundleWithItems2 = (BundleWithItems) ((ArrayList) capturedFirst).get(intValue9);
                    composer5.startReplaceGroup(-1919295292);
                    // The group is read from the map inside the shared state, so changes to that
                    // state's value are seen on the next run. A bundle with no entry passes null.
                    ProductGroup group = (ProductGroup) ((Map) ((MutableState) capturedThird).getValue()).get(bundleWithItems2.getBundle().getId());
                    Integer num = (Integer) ((Map) capturedSecond).get(bundleWithItems2.getBundle().getId());
                    // A bundle missing from the count map shows 0 instead of failing on unboxing.
                    int i10 = num != null ? num.intValue() : 0;
                    boolean g2 = composer5.changedInstance(actions) | composer5.changedInstance(bundleWithItems2);
                    Object S4 = composer5.rememberedValue();
                    if (g2 || S4 == empty) {
                        S4 = new ItemClickAction(3, actions, bundleWithItems2);
                        composer5.updateRememberedValue(S4);
                    }
                    BundleRow.show(bundleWithItems2, group, i10, (Function0) S4, composer5, BundleWithItems.$stable | ProductGroup.STABLE << 3);
                    composer5.endReplaceGroup(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyScope lazyScope6 = (LazyScope) obj;
                int intValue11 = ((Number) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int intValue12 = ((Number) obj4).intValue();
                CategoryEditor editor = (CategoryEditor) capturedFourth;
                ListActions actions = (ListActions) capturedSecond;
                int dirty;
                if ((intValue12 & 6) == 0) {
                    dirty = intValue12 | (composer6.changed(lazyScope6) ? 4 : 2);
                } else {
                    dirty = intValue12;
                }
                if ((intValue12 & 48) == 0) {
                    dirty |= composer6.changedInt(intValue11) ? 32 : 16;
                }
                if (composer6.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final Category category3 = (Category) capturedFirst.get(intValue11);
                    composer6.startReplaceGroup(973426798);
                    // Every row drawn by this instance reads the same shared flag, so all category
                    // rows get the same expanded value on any one pass.
                    final boolean expanded = (Boolean) ((MutableState) capturedThird).getValue();
                    boolean g3 = composer6.changedInstance(actions) | composer6.changedInstance(category3);
                    Object S5 = composer6.rememberedValue();
                    if (g3 || S5 == empty) {
                        S5 = new ItemClickAction(5, actions, category3);
                        composer6.updateRememberedValue(S5);
                    }
                    Function0 onMainClick = (Function0) S5;
                    // The second callback is keyed on the editor instead of the actions object, so
                    // the two callbacks rebuild independently.
                    boolean g4 = composer6.changedInstance(editor) | composer6.changedInstance(category3);
                    Object S6 = composer6.rememberedValue();
                    if (g4 || S6 == empty) {
                        S6 = new ItemClickAction(6, editor, category3);
                        composer6.updateRememberedValue(S6);
                    }
                    CategoryCard.show(category3, expanded, onMainClick, (Function0) S6, composer6, Category.$stable);
                    composer6.endReplaceGroup(false);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LazyScope lazyScope7 = (LazyScope) obj;
                int intValue13 = ((Number) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int intValue14 = ((Number) obj4).intValue();
                ListActions actions = (ListActions) capturedFourth;
                int dirty;
                if ((intValue14 & 6) == 0) {
                    dirty = intValue14 | (composer7.changed(lazyScope7) ? 4 : 2);
                } else {
                    dirty = intValue14;
                }
                if ((intValue14 & 48) == 0) {
                    dirty |= composer7.changedInt(intValue13) ? 32 : 16;
                }
                if (composer7.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final PurchaseOrder purchaseOrder = (PurchaseOrder) capturedFirst.get(intValue13);
                    composer7.startReplaceGroup(576086820);
                    final Supplier supplier = (Supplier) ((Map) capturedSecond).get(purchaseOrder.getSupplierId());
                    String j;
                    // Falls back to the fixed label when the supplier id has no map entry or the
                    // supplier's name is null. Short-circuit evaluation means getName runs only
                    // when a supplier was found.
                    if (supplier == null || (j = supplier.getName()) == null) {
                        j = "Unknown";
                    }
                    // Order info is read from the map held by the shared state by order id, and
                    // may be null for an order with no entry.
                    SupplierOrderInfo info = (SupplierOrderInfo) ((Map) ((MutableState) capturedThird).getValue()).get(purchaseOrder.getId());
                    boolean g5 = composer7.changedInstance(actions) | composer7.changedInstance(purchaseOrder);
                    Object S7 = composer7.rememberedValue();
                    if (g5 || S7 == empty) {
                        S7 = new OrderClickAction(actions, purchaseOrder, 0);
                        composer7.updateRememberedValue(S7);
                    }
                    ShiftFlow.OrderRow(purchaseOrder, j, info, (Function0) S7, composer7, PurchaseOrder.$stable | SupplierOrderInfo.STABLE << 6);
                    composer7.endReplaceGroup(false);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LazyScope lazyScope8 = (LazyScope) obj;
                int intValue15 = ((Number) obj2).intValue();
                Composer composer8 = (Composer) obj3;
                int intValue16 = ((Number) obj4).intValue();
                int dirty;
                if ((intValue16 & 6) == 0) {
                    dirty = intValue16 | (composer8.changed(lazyScope8) ? 4 : 2);
                } else {
                    dirty = intValue16;
                }
                if ((intValue16 & 48) == 0) {
                    dirty |= composer8.changedInt(intValue15) ? 32 : 16;
                }
                if (composer8.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final StockLoadItem stockLoadItem = (StockLoadItem) capturedFirst.get(intValue15);
                    composer8.startReplaceGroup(-756894215);
                    Map soldMap = (Map) capturedSecond;
                    Long productId = stockLoadItem.getProductId();
                    Long unitId = stockLoadItem.getUnitId();
                    // Quantity already taken is keyed by the pair of product id and unit id,
                    // either of which may be null. A pair with no entry counts as 0.
                    Double d = (Double) soldMap.get(new CartGroup(productId, unitId));
                    double doubleValue;
                    if (d != null) {
                        doubleValue = d;
                    } else {
                        doubleValue = 0.0;
                    }
                    double d1 = stockLoadItem.getQuantity() - doubleValue;
                    // Clamped at zero. For example, quantity 10 with 12 taken gives -2 here, which
                    // becomes 0.
                    double doubleValue2 = d1 < 0.0 ? 0.0 : d1;
                    // sold holds the parsed text from the third capture and b the parsed text from
                    // the fourth, both looked up by the stock item id.
                    final double sold = NumberParser.parse((String) ((PriceMap) capturedThird).get(stockLoadItem.getId()));
                    final double b = NumberParser.parse((String) ((PriceMap) capturedFourth).get(stockLoadItem.getId()));
                    // Unlike the clamped value above, this balance can go negative. For example,
                    // quantity 10, taken 4 and parsed values 3 and 3 give 0, while values 3 and 2
                    // leave 1.
                    double d3 = stockLoadItem.getQuantity() - doubleValue - sold - b;
                    Modifier f = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                    RoundedCornerShape c = DpPadding.shape(12.0f);
                    CompositionLocal colorsLocal = LocalAppColors.KEY;
                    Object colors = ShapeFactory.colors(((AppColors2) composer8.consume(colorsLocal)).cardBackground, composer8, 24576);
                    // Highlight the border when the remaining quantity does not balance out.
                    long borderColor;
                    // A tolerance of 0.0001 either side of zero treats floating-point residue as
                    // balanced. For example, 10 - 4 - 3.3 - 2.7 yields a tiny non-zero number that
                    // must still count as zero.
                    if (!(d3 > 0.0001) && !(d3 < -0.0001)) {
                        composer8.startReplaceGroup(529794377);
                        borderColor = ((AppColors2) composer8.consume(colorsLocal)).outline;
                        composer8.endReplaceGroup(false);
                    } else {
                        // Any larger imbalance, positive or negative, takes the value from
                        // MiscHelpers.applyFlagsAndValue and scales it to 0.5 alpha.
                        borderColor = ColorPalette.withAlpha(0.5f, MiscHelpers.applyFlagsAndValue(composer8, 529792013, false, 4291176488L));
                    }
                    // The content receives the computed quantities together with both text maps,
                    // so it reads the same entries that were parsed above.
                    ProgressCard.show(f, c, colors, null, ColorAlpha.stroke(1.0f, borderColor),
                            ComposableLambdaFactory.create(-294272083, new StockLoadItemContent(stockLoadItem, doubleValue, doubleValue2, d3, (PriceMap) capturedThird, (PriceMap) capturedFourth), composer8), composer8,
                            196614, 8);
                    composer8.endReplaceGroup(false);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LazyScope lazyScope9 = (LazyScope) obj;
                int intValue17 = ((Number) obj2).intValue();
                Composer composer9 = (Composer) obj3;
                int intValue18 = ((Number) obj4).intValue();
                Function1 onVoidAction = (Function1) capturedFourth;
                Function1 onPaymentAction = (Function1) capturedThird;
                Function1 onViewAction = (Function1) capturedSecond;
                int dirty;
                if ((intValue18 & 6) == 0) {
                    dirty = intValue18 | (composer9.changed(lazyScope9) ? 4 : 2);
                } else {
                    dirty = intValue18;
                }
                if ((intValue18 & 48) == 0) {
                    dirty |= composer9.changedInt(intValue17) ? 32 : 16;
                }
                if (composer9.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final OpenOrderWithSummary openOrderWithSummary = (OpenOrderWithSummary) capturedFirst.get(intValue17);
                    composer9.startReplaceGroup(1643350582);
                    // Each of the three callbacks is keyed on its own handler and the order, and
                    // carries its own tag, so replacing one handler rebuilds only that callback.
                    boolean g6 = composer9.changed(onViewAction) | composer9.changedInstance(openOrderWithSummary);
                    Object S8 = composer9.rememberedValue();
                    if (g6 || S8 == empty) {
                        S8 = new OpenOrderAction(onViewAction, openOrderWithSummary, 0);
                        composer9.updateRememberedValue(S8);
                    }
                    Function0 onView = (Function0) S8;
                    boolean g7 = composer9.changed(onPaymentAction) | composer9.changedInstance(openOrderWithSummary);
                    Object S9 = composer9.rememberedValue();
                    if (g7 || S9 == empty) {
                        S9 = new OpenOrderAction(onPaymentAction, openOrderWithSummary, 1);
                        composer9.updateRememberedValue(S9);
                    }
                    Function0 onPayment = (Function0) S9;
                    boolean g8 = composer9.changed(onVoidAction) | composer9.changedInstance(openOrderWithSummary);
                    Object S10 = composer9.rememberedValue();
                    if (g8 || S10 == empty) {
                        S10 = new OpenOrderAction(onVoidAction, openOrderWithSummary, 2);
                        composer9.updateRememberedValue(S10);
                    }
                    OpenOrderCard.show(openOrderWithSummary, onView, onPayment, (Function0) S10, composer9, OpenOrderWithSummary.$stable);
                    composer9.endReplaceGroup(false);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LazyScope lazyScope10 = (LazyScope) obj;
                int intValue19 = ((Number) obj2).intValue();
                Composer composer10 = (Composer) obj3;
                int intValue20 = ((Number) obj4).intValue();
                Context context = (Context) capturedSecond;
                int dirty;
                if ((intValue20 & 6) == 0) {
                    dirty = intValue20 | (composer10.changed(lazyScope10) ? 4 : 2);
                } else {
                    dirty = intValue20;
                }
                if ((intValue20 & 48) == 0) {
                    dirty |= composer10.changedInt(intValue19) ? 32 : 16;
                }
                if (composer10.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final BranchLicense branchLicense = (BranchLicense) capturedFirst.get(intValue19);
                    composer10.startReplaceGroup(-77063054);
                    // z2 marks an unassigned license that is pending and not approved. z3 requires
                    // an unassigned license that is not in that state and is bound to this device
                    // by code. z additionally needs activation, so z implies z3. For example, an
                    // assigned license gives false for all three.
                    boolean z2 = !branchLicense.isAssigned() && branchLicense.isPending() && !branchLicense.isApproved();
                    boolean z3 = !branchLicense.isAssigned() && !z2 && Alignment3.isBoundToDevice(context, branchLicense.getCode());
                    boolean z = z3 && DeviceLicenseManager.isActivated(context, branchLicense.getCode());
                    Modifier f7 = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                    Function0 obj5;
                    // A click handler exists only for an unassigned license while the shared flag
                    // is false. Otherwise the row receives null.
                    if (!branchLicense.isAssigned() && !(Boolean) ((MutableState) capturedThird).getValue()) {
                        composer10.startReplaceGroup(-76675338);
                        boolean i16 = composer10.changedInstance(branchLicense);
                        Object S11 = composer10.rememberedValue();
                        if (i16 || S11 == empty) {
                            S11 = new TaggedAction(6, branchLicense, (MutableState) capturedFourth);
                            composer10.updateRememberedValue(S11);
                        }
                        obj5 = (Function0) S11;
                        composer10.endReplaceGroup(false);
                    } else {
                        // Opens and closes an empty group, so both paths place a group at this
                        // point.
                        composer10.startReplaceGroup(-76645238);
                        composer10.endReplaceGroup(false);
                        obj5 = null;
                    }
                    ProgressKt.ClickableRow(f7, obj5, null, false, 0, 0L, null, false, false,
                            ComposableLambdaFactory.create(1866089413, new LicenseStatusContent(branchLicense, z2, z, z3), composer10), composer10, 805306374, 508);
                    composer10.endReplaceGroup(false);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyScope lazyScope11 = (LazyScope) obj;
                int intValue21 = ((Number) obj2).intValue();
                Composer composer11 = (Composer) obj3;
                int intValue22 = ((Number) obj4).intValue();
                ListActions actions = (ListActions) capturedFourth;
                int dirty;
                if ((intValue22 & 6) == 0) {
                    dirty = intValue22 | (composer11.changed(lazyScope11) ? 4 : 2);
                } else {
                    dirty = intValue22;
                }
                if ((intValue22 & 48) == 0) {
                    dirty |= composer11.changedInt(intValue21) ? 32 : 16;
                }
                if (composer11.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final PurchaseOrder purchaseOrder2 = (PurchaseOrder) capturedFirst.get(intValue21);
                    composer11.startReplaceGroup(183164386);
                    SimpleDateFormat simpleDateFormat = (SimpleDateFormat) capturedSecond;
                    DateFilter dateFilter = (DateFilter) capturedThird;
                    // The callback is keyed on the actions object and the order instance, and is
                    // built with tag 3.
                    boolean i18 = composer11.changedInstance(actions) | composer11.changedInstance(purchaseOrder2);
                    Object S12 = composer11.rememberedValue();
                    if (i18 || S12 == empty) {
                        S12 = new OrderClickAction(actions, purchaseOrder2, 3);
                        composer11.updateRememberedValue(S12);
                    }
                    PurchaseOrderCard.show(purchaseOrder2, simpleDateFormat, dateFilter, (Function0) S12, composer11, PurchaseOrder.$stable | 512);
                    composer11.endReplaceGroup(false);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LazyScope lazyScope12 = (LazyScope) obj;
                int intValue23 = ((Number) obj2).intValue();
                Composer composer12 = (Composer) obj3;
                int intValue24 = ((Number) obj4).intValue();
                Function0 onDone = (Function0) capturedFourth;
                Function1 onSelect = (Function1) capturedThird;
                Supplier supplier = (Supplier) capturedSecond;
                int dirty;
                if ((intValue24 & 6) == 0) {
                    dirty = intValue24 | (composer12.changed(lazyScope12) ? 4 : 2);
                } else {
                    dirty = intValue24;
                }
                if ((intValue24 & 48) == 0) {
                    dirty |= composer12.changedInt(intValue23) ? 32 : 16;
                }
                if (composer12.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    final Supplier supplier2 = (Supplier) capturedFirst.get(intValue23);
                    composer12.startReplaceGroup(-11691454);
                    // Selected only when a current supplier exists and its id equals this row's
                    // id. A null current supplier leaves every row unselected.
                    boolean z4 = supplier != null && supplier2.getId() == supplier.getId();
                    // Three inputs key this callback, so replacing the select handler, the
                    // supplier or the done handler rebuilds it.
                    boolean g9 = composer12.changed(onSelect) | composer12.changedInstance(supplier2) | composer12.changed(onDone);
                    Object S13 = composer12.rememberedValue();
                    if (g9 || S13 == empty) {
                        S13 = new SupplierSelectAction(onSelect, supplier2, onDone, 9);
                        composer12.updateRememberedValue(S13);
                    }
                    SupplierCard.show(supplier2, z4, (Function0) S13, composer12, Supplier.$stable);
                    composer12.endReplaceGroup(false);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyScope lazyScope13 = (LazyScope) obj;
                int intValue25 = ((Number) obj2).intValue();
                Composer composer13 = (Composer) obj3;
                int intValue26 = ((Number) obj4).intValue();
                Function1 onPick = (Function1) capturedFourth;
                int dirty;
                if ((intValue26 & 6) == 0) {
                    dirty = intValue26 | (composer13.changed(lazyScope13) ? 4 : 2);
                } else {
                    dirty = intValue26;
                }
                if ((intValue26 & 48) == 0) {
                    dirty |= composer13.changedInt(intValue25) ? 32 : 16;
                }
                if (composer13.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    // Reached for any caseIndex outside 0 to 11. Each row is one unit of the
                    // product held in the second capture.
                    final ProductUnit unit = (ProductUnit) capturedFirst.get(intValue25);
                    composer13.startReplaceGroup(-726119327);
                    Product product = (Product) capturedSecond;
                    ProductUnit productUnit = (ProductUnit) capturedThird;
                    unit.getId();
                    // Keyed on the pick handler and the unit instance. The action built with tag 9
                    // captures both.
                    boolean g10 = composer13.changed(onPick) | composer13.changedInstance(unit);
                    Object S14 = composer13.rememberedValue();
                    if (g10 || S14 == empty) {
                        S14 = new TaggedAction(9, onPick, unit);
                        composer13.updateRememberedValue(S14);
                    }
                    Function0 onSelected = (Function0) S14;
                    int i21 = Product.$stable;
                    int i22 = ProductUnit.$stable;
                    // Every option receives the same product and the same unit from the third
                    // capture, along with an empty collection and false. Only the unit and its
                    // callback differ between rows.
                    BottomSheet.UnitOption(product, unit, productUnit, EmptyCollection.INSTANCE, false, onSelected, composer13, i21 | i22 << 3 | i22 << 6);
                    composer13.endReplaceGroup(false);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
