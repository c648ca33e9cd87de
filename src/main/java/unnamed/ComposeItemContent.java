/*
 * Supplies the content for each index of a lazy list across six row kinds, chosen by kind. Each
 * branch reads its row element from items and casts its collaborators from the four untyped slots,
 * first to fourth, whose types differ per kind. Every branch follows the same pattern. It folds
 * change flags for the scope and the index into $dirty and asks the composer whether to run or
 * skip. If it runs, it opens a replaceable group, remembers its callbacks so they are rebuilt only
 * when their inputs change, calls one row composable and closes the group. Any kind outside 0 to 5
 * builds the variant card.
 */
package unnamed;

import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.entity.RedemptionProduct;
import id.selberel.pos.data.entity.StockHistory;
import id.selberel.pos.data.model.ProductWithCategory;
import id.selberel.pos.util.VariantFormLogic;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Renders one list row; kind selects which kind of row is built from the captured values.
public final class ComposeItemContent implements ComposeFunction4 {
    public final int kind;

    /**
     * Row elements; each branch reads items.get(index), so the index handed in by the list must
     * lie within this list's bounds.
     */
    public final List items;

    /**
     * Cast per kind: the selected Customer (may be null) in 0, a Set of CartGroup keys in 1, the
     * cart ProductMap in 2, a NavController in 3, the day-grouping date format in 4, a label
     * String in 5, and the full variant List otherwise.
     */
    public final Object first;

    /**
     * Cast per kind: a Map of customer id to Double in 0, a Map of product id to Product in 1, the
     * quantity ProductMap in 2, an ErrorHandler in 3, the header date format in 4, and a List in 5
     * and in the variant card.
     */
    public final Object second;

    /**
     * Cast per kind: the select Function1 in 0, a TripleCallback in 1, the unit ProductMap in 2, a
     * MutableState holding the Set of selected product ids in 3, a NavController in 4, a Function1
     * in 5, and a ProductMap of variant keys otherwise.
     */
    public final Object third;

    /**
     * Cast per kind: the dismiss Function0 in 0, a MutableState holding a Map of variant id to
     * ProductVariant in 1, a Function0Value holding the full history list in 4, and a MutableState
     * passed to a lambda in the other kinds.
     */
    public final Object fourth;

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        // This sentinel is what rememberedValue returns when nothing is stored yet. Each branch
        // compares against it so its callbacks are built on the first composition.
        Object empty = EmptySlot.MARKER;
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                final int intValue = ((Number) obj2).intValue();
                final Composer composer = (Composer) obj3;
                final int i = ((Number) obj4).intValue();
                Function0 onDismiss = (Function0) fourth;
                final Function1 onSelect = (Function1) third;
                final Customer customer = (Customer) first;
                int $dirty;
                // Bits 6 carry the scope's change state and bits 48 carry the index's. When the
                // caller left them zero, the composer is asked, and the branch sets 4 or 32 for
                // changed, or 2 or 16 for unchanged.
                if ((i & 6) == 0) {
                    $dirty = i | (!composer.changed(scope) ? 2 : 4);
                } else {
                    $dirty = i;
                }
                if ((i & 48) == 0) {
                    $dirty |= (composer.changedInt(intValue)) ? 32 : 16;
                }
                // Example: i = 0 with the scope unchanged and the index changed gives $dirty = 2 |
                // 32 = 34. Then 34 & 0x93 = 2, which is not 146, so true is passed. The comparison
                // is false only when bits 2, 16 and 128 are set and bit 1 is clear.
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
                    final Customer customer2 = (Customer) items.get(intValue);
                    composer.startReplaceableGroup(-724149576);
                    // A row is marked only when a customer is selected and its id matches; a null
                    // selection marks no row.
                    final boolean z = customer != null && customer2.getId() == customer.getId();
                    final Double d = (Double) ((Map) second).get(customer2.getId());
                    // A customer with no entry in the map shows 0.0.
                    final double doubleValue = d != null ? d.doubleValue() : 0.0;
                    final boolean z2 = composer.changed(onSelect) | composer.changedInstance(customer2) | composer.changed(onDismiss);
                    Object value = composer.rememberedValue();
                    // The select lambda is rebuilt when onSelect, this row's customer or onDismiss
                    // changed, or on first composition. Otherwise the remembered instance is
                    // reused, so the row gets the same callback object.
                    if (z2 || value == empty) {
                        value = new CustomerSelectLambda(onSelect, customer2, onDismiss, 2);
                        composer.updateRememberedValue(value);
                    }
                    ComposeLayoutSetter.customerRow(customer2, z, doubleValue, (Function0) value, composer, Customer.$stable);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final LazyItemScope scope = (LazyItemScope) obj;
                final int intValue = ((Number) obj2).intValue();
                final Composer composer = (Composer) obj3;
                final int i = ((Number) obj4).intValue();
                final TripleCallback callback = (TripleCallback) third;
                int $dirty;
                if ((i & 6) == 0) {
                    $dirty = i | (composer.changed(scope) ? 4 : 2);
                } else {
                    $dirty = i;
                }
                if ((i & 48) == 0) {
                    $dirty |= (composer.changedInt(intValue)) ? 32 : 16;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
                    final RedemptionProduct redemptionProduct = (RedemptionProduct) items.get(intValue);
                    composer.startReplaceableGroup(886396387);
                    // A product id absent from the map gives null here, and the empty-group branch
                    // below handles it.
                    final Product product = (Product) ((Map) second).get(redemptionProduct.getProductId());
                    Number variantId = redemptionProduct.getVariantId();
                    ProductVariant variant;
                    // The variant is looked up only when the redemption names one. The variant map
                    // is read from the state every time this body runs.
                    if (variantId != null) {
                        long longValue = variantId.longValue();
                        variant = (ProductVariant) ((Map) ((MutableState) fourth).getValue()).get(longValue);
                    } else {
                        variant = null;
                    }
                    Set set = (Set) first;
                    Long productId = redemptionProduct.getProductId();
                    Long redeemedVariantId = redemptionProduct.getVariantId();
                    // A fresh CartGroup of product id and variant id is built for the lookup, so
                    // the set's CartGroup equality decides membership. A null variant id stays
                    // part of the key.
                    boolean contains = set.contains(new CartGroup(productId, redeemedVariantId));
                    if (product != null) {
                        composer.startReplaceableGroup(886685647);
                        boolean z = composer.changed(callback) | composer.changedInstance(redemptionProduct)
                                | composer.changedInstance(product) | composer.changedInstance(variant);
                        Object value = composer.rememberedValue();
                        if (z || value == empty) {
                            // Rebuilt when the callback, redemption, product or variant changes.
                            // The trailing 7 is passed through to CapturedLambda as given.
                            value = new CapturedLambda(callback, redemptionProduct, product, variant, 7);
                            composer.updateRememberedValue(value);
                        }
                        RedemptionProductRow.show(redemptionProduct, product, variant, contains, (Function0) value, composer,
                                RedemptionProduct.$stable | Product.$stable << 3 | ProductVariant.$stable << 6);
                        composer.endReplaceableGroup(false);
                    } else {
                        // With no product, an empty group is still opened and closed under its own
                        // key, so both outcomes leave a group at this spot.
                        composer.startReplaceableGroup(887135395);
                        composer.endReplaceableGroup(false);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) obj;
                final int intValue = ((Number) obj2).intValue();
                final Composer composer = (Composer) obj3;
                final int i = ((Number) obj4).intValue();
                ProductMap unitMap = (ProductMap) third;
                ProductMap quantityMap = (ProductMap) second;
                int $dirty;
                if ((i & 6) == 0) {
                    $dirty = i | (composer.changed(scope) ? 4 : 2);
                } else {
                    $dirty = i;
                }
                if ((i & 48) == 0) {
                    $dirty |= (composer.changedInt(intValue)) ? 32 : 16;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
                    final ProductWithCategory productWithCategory = (ProductWithCategory) items.get(intValue);
                    composer.startReplaceableGroup(933143881);
                    // The product id k is the key for every map lookup and remembered lambda in
                    // this row.
                    final long k = productWithCategory.getProduct().getId();
                    final StateEntrySet entrySet = ((ProductMap) first).entries;
                    ArrayList arrayList = new ArrayList<>();

                    // Keeps the cart entries whose CartGroup key has k as its first element.
                    // Example: keys (5,a), (5,b) and (7,c) with k = 5 keep the first two.
                    final Iterator iterator = entrySet.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        if (((Number) ((CartGroup) ((Map.Entry) next).getKey()).first).longValue() == k) {
                            arrayList.add(next);
                        }
                    }
                    // Whether the product is present is passed apart from its quantity, which
                    // falls back to 0.0 when there is none.
                    final boolean containsKey = quantityMap.containsKey(k);
                    final Double quantity = (Double) quantityMap.get(k);
                    final double doubleValue = quantity != null ? quantity.doubleValue() : 0.0;
                    final boolean z3 = composer.changed(k);
                    Object value2 = composer.rememberedValue();
                    // This lambda is rebuilt only when k changes or on first composition.
                    if (z3 || value2 == empty) {
                        value2 = new DefaultValueLambda(quantityMap, k);
                        composer.updateRememberedValue(value2);
                    }
                    final Function2 function2 = (Function2) value2;
                    // size counts the matching cart entries, and the loop sums their quantities.
                    // With the example entries holding 2.0 and 1.5, size = 2 and total = 3.5.
                    final int size = arrayList.size();
                    final Iterator iterator2 = arrayList.iterator();
                    double total = 0.0;
                    while (iterator2.hasNext()) {
                        total += ((QuantityValue) ((Map.Entry) iterator2.next()).getValue()).quantity;
                    }
                    final ProductUnit productUnit = (ProductUnit) unitMap.get(k);
                    final boolean z4 = composer.changed(k);
                    Object value3 = composer.rememberedValue();
                    if (z4 || value3 == empty) {
                        value3 = new UnitLookupLambda(unitMap, k);
                        composer.updateRememberedValue(value3);
                    }
                    // The category lambda depends only on the row's ProductWithCategory instance;
                    // the state from fourth is captured as it is.
                    final boolean i4 = composer.changedInstance(productWithCategory);
                    Object value4 = composer.rememberedValue();
                    if (i4 || value4 == empty) {
                        value4 = new CategoryLambda(27, productWithCategory, (MutableState) fourth);
                        composer.updateRememberedValue(value4);
                    }
                    UnitPickerComposable.show(productWithCategory, containsKey, doubleValue, function2, size, total, productUnit,
                            (Function1) value3, (Function0) value4, composer,
                            ProductWithCategory.$stable | ProductUnit.$stable << 18);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) obj;
                final int intValue = ((Number) obj2).intValue();
                final Composer composer = (Composer) obj3;
                final int i = ((Number) obj4).intValue();
                ErrorHandler errorHandler = (ErrorHandler) second;
                NavController navController = (NavController) first;
                int $dirty;
                if ((i & 6) == 0) {
                    $dirty = i | (composer.changed(scope) ? 4 : 2);
                } else {
                    $dirty = i;
                }
                if ((i & 48) == 0) {
                    $dirty |= (composer.changedInt(intValue)) ? 32 : 16;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
                    final ProductWithCategory productWithCategory = (ProductWithCategory) items.get(intValue);
                    composer.startReplaceableGroup(-826057708);
                    // The row is marked when the product id is in the Set that the state in third
                    // currently holds.
                    final boolean selected = ((Set) ((MutableState) third).getValue()).contains(productWithCategory.getProduct().getId());
                    final boolean z = composer.changedInstance(navController) | composer.changedInstance(productWithCategory)
                            | composer.changedInstance(errorHandler);
                    Object value5 = composer.rememberedValue();
                    // Rebuilt when the NavController, the row's product or the ErrorHandler
                    // changes. The trailing 9 is passed through unchanged.
                    if (z || value5 == empty) {
                        value5 = new CapturedLambda(navController, productWithCategory, errorHandler, (MutableState) fourth, 9);
                        composer.updateRememberedValue(value5);
                    }
                    // The two nulls leave RedemptionRow's middle parameters unset for this list.
                    RedemptionRow.show(productWithCategory, selected, null, null, (Function0) value5, composer, ProductWithCategory.$stable);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) obj;
                final int intValue = ((Number) obj2).intValue();
                final Composer composer = (Composer) obj3;
                final int i = ((Number) obj4).intValue();
                NavController navController = (NavController) third;
                Function0Value history = (Function0Value) fourth;
                DateFormat dateFormat = (SimpleDateFormat) first;
                int $dirty;
                if ((i & 6) == 0) {
                    $dirty = i | (composer.changed(scope) ? 4 : 2);
                } else {
                    $dirty = i;
                }
                if ((i & 48) == 0) {
                    $dirty |= (!composer.changedInt(intValue)) ? 16 : 32;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
                    final StockHistory stockHistory = (StockHistory) items.get(intValue);
                    composer.startReplaceableGroup(810408989);
                    // format is this entry's day key from the first date format. The entry before
                    // it is read from history at index - 1, not from items. At index 0 it is
                    // compared with null, so the first row always gets a header.
                    final String format = dateFormat.format(new Date(stockHistory.getTimestamp()));
                    // A day header is shown only where the date differs from the previous row
                    if (!Intrinsics.areEqual(format,
                            intValue > 0
                            ? dateFormat.format(new Date(((StockHistory) ((List) history.getValue()).get(intValue - 1)).getTimestamp()))
                            : null)) {
                        composer.startReplaceableGroup(810615944);
                        // The counts cover every history entry on the same day, including rows
                        // further down the list.
                        final Iterable iterable = (List) history.getValue();
                        final ArrayList arrayList2 = new ArrayList<>();
                        for (Object next3 : iterable) {
                            final StockHistory entry = (StockHistory) next3;
                            if (Intrinsics.areEqual(dateFormat.format(new Date(entry.getTimestamp())), format)) {
                                arrayList2.add(next3);
                            }
                        }
                        // The header's date text uses the second format; grouping uses the first.
                        final String s = ((SimpleDateFormat) second).format(new Date(stockHistory.getTimestamp()));
                        int incoming;
                        // A positive quantityChange counts as incoming and a negative one as
                        // outgoing; zero counts as neither. Example: changes +3, -1, 0 and +2 give
                        // 2 incoming and 1 outgoing.
                        if (arrayList2.isEmpty()) {
                            incoming = 0;
                        } else {
                            int size = arrayList2.size();
                            incoming = 0;
                            int j = 0;
                            while (j < size) {
                                Object entry = arrayList2.get(j);
                                j++;
                                // A count that wraps past Integer.MAX_VALUE turns negative and is
                                // reported through CollectionChecks.throwCountOverflow.
                                if (((StockHistory) entry).getQuantityChange() > 0.0 && ++incoming < 0) {
                                    CollectionChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        int outgoing;
                        if (arrayList2.isEmpty()) {
                            outgoing = 0;
                        } else {
                            int size = arrayList2.size();
                            outgoing = 0;
                            int j = 0;
                            while (j < size) {
                                Object entry = arrayList2.get(j);
                                j++;
                                if (((StockHistory) entry).getQuantityChange() < 0.0 && ++outgoing < 0) {
                                    CollectionChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The header text joins the two counts with the fixed words around them.
                        // The boolean tells the header whether it sits on the list's first row.
                        StockHistoryRows.header(s, incoming + " masuk \u00b7 " + outgoing + " keluar", intValue == 0, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        // An entry on the same day as the one before it gets an empty group under
                        // a separate key, matching the header branch's group.
                        composer.startReplaceableGroup(811120469);
                        composer.endReplaceableGroup(false);
                    }
                    // The row's navigation lambda is rebuilt when the history entry or the
                    // NavController instance changes.
                    final boolean z5 = composer.changedInstance(stockHistory) | composer.changedInstance(navController);
                    Object function0 = composer.rememberedValue();
                    if (z5 || function0 == empty) {
                        function0 = new NavigationAction(4, stockHistory, navController);
                        composer.updateRememberedValue(function0);
                    }
                    StockHistoryRows.row(stockHistory, (Function0) function0, composer, StockHistory.$stable);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope scope = (LazyItemScope) obj;
                final int intValue = ((Number) obj2).intValue();
                final Composer composer = (Composer) obj3;
                final int i = ((Number) obj4).intValue();
                Function1 onChange = (Function1) third;
                List list = (List) second;
                int $dirty;
                if ((i & 6) == 0) {
                    $dirty = i | (composer.changed(scope) ? 4 : 2);
                } else {
                    $dirty = i;
                }
                if ((i & 48) == 0) {
                    $dirty |= (composer.changedInt(intValue)) ? 32 : 16;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
                    final WholesaleUnit unit = (WholesaleUnit) items.get(intValue);
                    composer.startReplaceableGroup(-526461483);
                    String label = (String) first;
                    // & binds before ^. Example: if index bits read 16 (unchanged) and 0x40 is
                    // clear, 16 ^ 48 = 32, which is not above 32, so the composer is not asked.
                    // With 0x40 set, 0x50 ^ 0x30 = 96, so changedInt decides. Bits reading 32
                    // count as changed directly.
                    int indexBits = $dirty & 0x70 ^ 0x30;
                    final boolean z6 = indexBits > 32 && composer.changedInt(intValue) || ($dirty & 0x30) == 32;
                    Object function02 = composer.rememberedValue();
                    if (z6 || function02 == empty) {
                        // The toggle is keyed only on the index and captures the state from
                        // fourth.
                        function02 = new ToggleLambda(intValue, 3, (MutableState) fourth);
                        composer.updateRememberedValue(function02);
                    }
                    // The list callback is also rebuilt when the list instance or onChange
                    // changes.
                    final boolean z7 = composer.changedInstance(list)
                            | (indexBits > 32 && composer.changedInt(intValue) || ($dirty & 0x30) == 32)
                            | composer.changed(onChange);
                    Object function03 = composer.rememberedValue();
                    if (z7 || function03 == empty) {
                        function03 = new ListCallbackLambda(intValue, onChange, list);
                        composer.updateRememberedValue(function03);
                    }
                    SelectionField.show(unit, label, (Function0) function02, (Function0) function03, composer, 0);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                final int intValue = ((Number) obj2).intValue();
                final Composer composer = (Composer) obj3;
                final int i = ((Number) obj4).intValue();
                int $dirty;
                if ((i & 6) == 0) {
                    $dirty = i | (!composer.changed(scope) ? 2 : 4);
                } else {
                    $dirty = i;
                }
                if ((i & 48) == 0) {
                    $dirty |= (!composer.changedInt(intValue)) ? 16 : 32;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
                    final ProductVariant productVariant = (ProductVariant) items.get(intValue);
                    composer.startReplaceableGroup(-1239377664);
                    // This is the variant's position in the full list from first, found by equals;
                    // indexOf gives -1 for an absent variant. This position, not the items index,
                    // keys the toggle below.
                    final int indexOf = ((List) first).indexOf(productVariant);
                    final List units = (List) second;
                    int variantCount;
                    // Counts the units whose key, built from the variant id and unit id, is
                    // present in the ProductMap held in third. An empty unit list gives 0.
                    // Example: three units with keys for two of them present give 2.
                    if (units != null && units.isEmpty()) {
                        variantCount = 0;
                    } else {
                        final Iterator iterator = units.iterator();
                        variantCount = 0;
                        while (iterator.hasNext()) {
                            final WholesaleUnit unit = (WholesaleUnit) iterator.next();
                            final String variantKey = VariantFormLogic.buildVariantKey(productVariant.getId(), unit.id);
                            if (((ProductMap) third).containsKey(variantKey)) {
                                variantCount++;
                                // A count that wraps to a negative value is reported through
                                // CollectionChecks.throwCountOverflow.
                                if (variantCount < 0) {
                                    CollectionChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    final Modifier modifier = Padding.weight(ModifierRoot.INSTANCE, 1.0F);
                    final boolean changed = composer.changedInt(indexOf);
                    Object value6 = composer.rememberedValue();
                    if (changed || value6 == empty) {
                        value6 = new ToggleLambda(indexOf, 4, (MutableState) fourth);
                        composer.updateRememberedValue(value6);
                    }
                    // The remembered toggle and the weighted modifier go into
                    // SemanticsModifier.create. The background takes the LocalAppColors color at
                    // half alpha, and the content lambda gets the variant with its unit count.
                    SurfaceCard.show(SemanticsModifier.create(15, (Function0) value6, modifier, null, false), CornerShapes.rounded(12.0F),
                            ColorPalette.withAlpha(0.5F, ((AppColors2) composer.consume(LocalAppColors.key)).color),
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdaFactory.composable(-125111487, new VariantLabelLambda(productVariant, variantCount), composer),
                            composer, 12582912, 120);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 1. The map is stored in second and the set in first, which is how case 1 casts
     * them.
     */
    public ComposeItemContent(List list, Map map, Set set, TripleCallback callback, MutableState state) {
        this.kind = 1;
        this.items = list;
        this.second = map;
        this.first = set;
        this.third = callback;
        this.fourth = state;
    }

    /**
     * Builds any kind; the order of first to fourth must match the casts in that kind's branch.
     */
    public ComposeItemContent(List list, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.items = list;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
