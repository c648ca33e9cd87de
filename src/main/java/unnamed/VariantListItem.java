/*
 * Renders one row of a lazily built list for one of three row kinds, fixed by each constructor's
 * tag: 0 draws a bulk discount card, 1 draws a product variant row with a stock switch, quantity
 * steppers and an optional unit picker, and 2 draws a selectable text chip. The generic fields
 * hold different objects per tag, and invoke casts them back. Each branch first folds the scope
 * and index checks into its flags, then either renders the item at that index or calls Y(). Every
 * callback object is cached in a composer slot and rebuilt only when its inputs change.
 */
package unnamed;

import id.selberel.pos.data.dao.BulkDiscountDao;
import id.selberel.pos.data.entity.BulkDiscount;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.ArrayList;
import java.util.List;

public final class VariantListItem implements ComposeFunction4 {
    /**
     * Row kind from 0 to 2; any value other than 0 and 1 takes the default branch of invoke, which
     * expects the tag 2 field layout.
     */
    public final int tag;
    /**
     * These Object fields change meaning with tag: extra is the navigation object, the Product or
     * the toggle callback; source is the view model, the AmountMap or the selected text; state is
     * a q16, the units state or the select callback.
     */
    public final Object extra;
    /**
     * Row data read by position: BulkDiscount, ProductVariant or String elements for tags 0, 1 and
     * 2; invoke calls get(index), so an index outside the list throws.
     */
    public final List items;
    public final Object source;
    public final Object state;
    /**
     * Tag 0 passes it to the card and its click action, tag 1 needs it for multi-unit mode, and
     * tag 2 uses it to mark chips inactive.
     */
    public final boolean highlightToday;

    public VariantListItem(List items, BulkDiscountViewModel source, boolean highlightToday, b46 extra, q16 state) {
        tag = 0;
        this.items = items;
        this.source = source;
        this.highlightToday = highlightToday;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Builds a tag 1 row; the map's entries, keyed by variant id, decide in invoke whether a
     * variant row is switched on and what quantity it shows.
     */
    public VariantListItem(List items, AmountMap map, boolean highlightToday, q16 state, Product product) {
        tag = 1;
        this.items = items;
        this.source = map;
        this.highlightToday = highlightToday;
        this.state = state;
        this.extra = product;
    }

    /**
     * Builds a tag 2 row; text is tested against each chip's item text to mark the selected chip.
     */
    public VariantListItem(List items, boolean highlightToday, String text, yd4 onToggle, ae4 onSelect) {
        tag = 2;
        this.items = items;
        this.highlightToday = highlightToday;
        this.source = text;
        this.extra = onToggle;
        this.state = onSelect;
    }

    // tag selects which list row this instance renders
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // scope arrives as a LazyScope and index and changed as boxed Numbers; every branch
        // returns the h99.a value, whether it renders or skips.
        int tag = this.tag;
        kotlin.Unit unit = h99.a;
        Object emptyKey = ComposerDefaults.EMPTY;
        boolean highlightToday = this.highlightToday;
        List items = this.items;
        Object extra = this.extra;
        Object state = this.state;
        // Only the tag 2 branch reads or changes this; there it stays true when highlightToday is
        // set and lx4.h does not match the item with "Hari Ini".
        boolean isNotToday = true;
        Object source = this.source;


        switch (tag) {
            case 0:
                {
                    LazyScope lazyScope = (LazyScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    zf4 composer1 = (zf4) composer;
                    int changedFlags = ((Number) changed).intValue();
                    b46 nav = (b46) extra;
                    BulkDiscountViewModel debt = (BulkDiscountViewModel) source;
                    int flags;
                    // When changedFlags has neither bit of mask 6, composer1.g(lazyScope) picks 4
                    // or 2; when it has neither bit of mask 0x30, composer1.e(itemIndex) picks 32
                    // or 16 in the same way.
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (composer1.g(lazyScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= composer1.e(itemIndex) ? 32 : 16;
                    }
                    // The second argument is false only when flags masked with 0x93 equals 146,
                    // meaning bits 128, 16 and 2 are set and bit 1 is clear. For example,
                    // changedFlags 128 with both checks false gives 128|2|16 = 146, so V gets
                    // false, while changedFlags 0 gives 18 and V gets true. When V returns false,
                    // nothing is drawn and Y() runs instead.
                    if (composer1.V(flags & 1, (flags & 0x93) != 146)) {
                        BulkDiscount discount = (BulkDiscount) items.get(itemIndex);
                        composer1.e0(209156813);
                        long discountId = discount.getId();
                        // The number on the card is the current value of the state that
                        // StateCollector.collect builds from the DAO's observeDiscountProducts
                        // stream for this discount id, converted through Number to int.
                        int discountValue = ((Number) StateCollector.collect(((BulkDiscountDao) debt.repository.dao).observeDiscountProducts(discountId), 0, composer1, 48).getValue())
                            .intValue();
                        boolean highlight = this.highlightToday;
                        // This action is rebuilt only when h or i reports a change for the flag,
                        // the navigation object or the discount, or when the slot still holds
                        // ComposerDefaults.EMPTY; the next two slots follow the same rule with
                        // their own inputs.
                        boolean changed1 = composer1.h(highlight) | composer1.i(nav) | composer1.i(discount);
                        Object slot = composer1.S();
                        if (changed1 || slot == emptyKey) {
                            slot = new DiscountClickAction(highlightToday, nav, discount, 0);
                            composer1.o0(slot);
                        }
                        yd4 onClick = (yd4) slot;
                        boolean changed2 = composer1.i(debt) | composer1.i(discount);
                        Object slot7 = composer1.S();
                        if (changed2 || slot7 == emptyKey) {
                            slot7 = new ItemAction(9, debt, discount);
                            composer1.o0(slot7);
                        }
                        ae4 onChange = (ae4) slot7;
                        boolean changed3 = composer1.i(discount);
                        Object slot8 = composer1.S();
                        if (changed3 || slot8 == emptyKey) {
                            slot8 = new DiscountAction(1, discount, (q16) state);
                            composer1.o0(slot8);
                        }
                        // The card gets the discount, the collected count, the flag and the three
                        // cached actions: the DiscountClickAction as click, the ItemAction as
                        // change callback, and the DiscountAction as its third callback.
                        BulkDiscountScreens.BulkDiscountCard(discount, discountValue, highlight, onClick, onChange, (yd4) slot8, composer1, BulkDiscount.$stable);
                        composer1.q(false);
                    } else {
                        composer1.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    LazyScope lazyScope = (LazyScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    zf4 composer1 = (zf4) composer;
                    int changedFlags = ((Number) changed).intValue();
                    // The value of variants is the full unit list; it is read once as a change key
                    // and once more to build the filtered list.
                    yd8 variants = (q16) state;
                    AmountMap map = (AmountMap) source;
                    Product product = (Product) extra;
                    int flags;
                    // Same flag folding and skip test as the tag 0 branch.
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (composer1.g(lazyScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= composer1.e(itemIndex) ? 32 : 16;
                    }
                    if (composer1.V(flags & 1, (flags & 0x93) != 146)) {
                        ProductVariant variant = (ProductVariant) items.get(itemIndex);
                        composer1.e0(-1056432302);
                        // An AmountEntry for the variant's id marks the variant as switched on;
                        // without one, hasStock is false and amount falls back to 0.0.
                        AmountEntry stock = (AmountEntry) map.get(variant.getId());
                        boolean hasStock;
                        if (stock != null) {
                            hasStock = true;
                        } else {
                            hasStock = false;
                        }
                        double amount = stock != null ? stock.quantity : 0.0;
                        List unitsValue = (List) variants.getValue();
                        long variantId = variant.getId();
                        // The filtered unit list is cached in the slot and recomputed only when
                        // the unit list or the variant id changes.
                        boolean changed2 = composer1.g(unitsValue) | composer1.f(variantId);
                        Object slot = composer1.S();
                        if (changed2 || slot == emptyKey) {
                            Iterable value1 = (List) variants.getValue();
                            ArrayList filtered = new ArrayList<>();
                            slot = filtered;
                            // Keeps units with a null variant id and units whose variant id equals
                            // this variant's id; for units with ids null, 5 and 7 and variant 5,
                            // the first two are kept.
                            for (Object unitObj : value1) {
                                Object unitHolder;
                                Object unitHolder2 = unitHolder = unitObj;
                                ProductUnit productUnit = (ProductUnit) unitHolder;
                                if (productUnit.getVariantId() != null) {
                                    Long unitId = productUnit.getVariantId();
                                    long variantId2 = variant.getId();
                                    if (unitId == null || unitId.longValue() != variantId2) {
                                        continue;
                                    }
                                }
                                filtered.add(unitHolder2);
                            }
                            composer1.o0(slot);
                        }
                        List filtered = (List) slot;
                        boolean isMulti;
                        // Multi-unit mode needs highlightToday and at least two matching units;
                        // with a single unit, the unit picker further down never appears.
                        if (highlightToday && filtered.size() > 1) {
                            isMulti = true;
                        } else {
                            isMulti = false;
                        }
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        // Outer node: full width, clipped with DpPadding.shape(8), then padded by
                        // 8 on every side.
                        Modifier2 sized = Modifiers.paddingAll(Clips.clip(Padding.fillMaxWidth(base, 1.0F), DpPadding.shape(8.0F)), 8.0F);
                        TextStyleSpec textStyle = Alignment2.top;
                        AlignmentHorizontal horizontal = ba2.x0;
                        dd2 paddingValues = PaddingFactory.of(textStyle, horizontal, composer1, 0);
                        // Each layout node in this branch is emitted with the same steps: first
                        // the measure policy, the hash of composer1.T, the locals from m() and a
                        // materialized modifier are gathered. Then i0 runs, followed by l(brush)
                        // when the S field is true or r0 otherwise. Finally the policy, locals,
                        // hash and modifier are stored under the ColorKeys keys.
                        int hash = Long.hashCode(composer1.T);
                        bs6 locals = composer1.m();
                        Modifier2 sized2 = ModifierKt.materialize(composer1, sized);
                        ChartDefaultsHolder.chartDefaults.getClass();
                        al2 brush = ColorKeys.brush;
                        composer1.i0();
                        if (composer1.S) {
                            composer1.l(brush);
                        } else {
                            composer1.r0();
                        }
                        ComposeKeyFlag positionKey = ColorKeys.position;
                        ComposeLayoutSetter.set(positionKey, composer1, paddingValues);
                        ComposeKeyFlag densityKey = ColorKeys.density;
                        ComposeLayoutSetter.set(densityKey, composer1, locals);
                        Integer hashBox = hash;
                        ComposeKeyFlag versionKey = ColorKeys.version;
                        ComposeLayoutSetter.set(versionKey, composer1, hashBox);
                        ComposeKeyBool setBoolKey = ColorKeys.setBool;
                        ComposeLayoutSetter.apply(setBoolKey, composer1);
                        ComposeKeyFlag modifierKey = ColorKeys.modifier;
                        ComposeLayoutSetter.set(modifierKey, composer1, sized2);
                        Modifier2 sized3 = Padding.fillMaxWidth(base, 1.0F);
                        // The row click action captures hasStock, the map, the variant, isMulti
                        // and the filtered units, and is rebuilt when any of them changes;
                        // changed5 only copies hasStock in and back, so its value stays the same.
                        boolean changed4 = composer1.h(hasStock) | composer1.i(variant) | composer1.h(isMulti) | composer1.i(filtered);
                        Object slot2 = composer1.S();
                        if (changed4 || slot2 == emptyKey) {
                            boolean changed5;
                            slot2 = new VariantItemAction(changed5 = hasStock, map, variant, isMulti, filtered);
                            hasStock = changed5;
                            composer1.o0(slot2);
                        }
                        Modifier2 sized4 = SemanticsModifier.clickable(15, (yd4) slot2, sized3, null, false);
                        AlignmentVertical vertical = ba2.v0;
                        ArrangementSet spec = Alignment2.start;
                        BorderShape shape = BorderShapes.of(spec, vertical, composer1, 48);
                        int hash1 = Long.hashCode(composer1.T);
                        bs6 locals1 = composer1.m();
                        Modifier2 sized5 = ModifierKt.materialize(composer1, sized4);
                        composer1.i0();
                        if (composer1.S) {
                            composer1.l(brush);
                        } else {
                            composer1.r0();
                        }
                        ComposeLayoutSetter.set(positionKey, composer1, shape);
                        ComposeLayoutSetter.set(densityKey, composer1, locals1);
                        // applyPairedLayout stands in for the separate version and setBool calls
                        // used on the outer node, with the same keys.
                        MiscHelpers.applyPairedLayout(hash1, composer1, versionKey, composer1, setBoolKey);
                        ComposeLayoutSetter.set(modifierKey, composer1, sized5);
                        // The switch callback also depends on the quantity through c(amount), so a
                        // quantity change produces a fresh VariantCartAction.
                        boolean changed6 = composer1.i(variant) | composer1.c(amount) | composer1.i(stock) | composer1.h(isMulti) | composer1.i(filtered);
                        Object slot3 = composer1.S();
                        if (changed6 || slot3 == emptyKey) {
                            slot3 = new VariantCartAction(map, variant, amount, stock, isMulti, filtered);
                            composer1.o0(slot3);
                        }
                        // The switch is on exactly when the variant has an entry in the map; its
                        // colors come from a fixed color constant.
                        SwitchComposable.render(hasStock, (ae4) slot3, null, false, SwitchColorsFactory.colors(ColorFactory.color(4286259106L), 0L, composer1, 62), composer1, 0, 44);
                        r95 stroke = new r95(1.0F, true);
                        dd2 paddingValues1 = PaddingFactory.of(textStyle, horizontal, composer1, 0);
                        int hash2 = Long.hashCode(composer1.T);
                        bs6 locals2 = composer1.m();
                        Modifier2 sized6 = ModifierKt.materialize(composer1, stroke);
                        composer1.i0();
                        if (composer1.S) {
                            composer1.l(brush);
                        } else {
                            composer1.r0();
                        }
                        ComposeLayoutSetter.set(positionKey, composer1, paddingValues1);
                        ComposeLayoutSetter.set(densityKey, composer1, locals2);
                        MiscHelpers.applyPairedLayout(hash2, composer1, versionKey, composer1, setBoolKey);
                        ComposeLayoutSetter.set(modifierKey, composer1, sized6);
                        String variantName = variant.getName();
                        TypographyKey typoKey = AppTheme.typography;
                        iy8 bodyStyle = ((AppColors) composer1.k(typoKey)).body;
                        Text.render(variantName, null, 0L, 0L, za4.q0, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer1, 1572864, 0,
                            131006);
                        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                        double price = variant.getPrice();
                        formatter.getClass();
                        // The caption joins the formatted price with the stock cast to int, so a
                        // stock of 3.7 shows as the price, a bullet and "Stok: 3".
                        String stockLabel = "" + CurrencyFormatter.format(price) + " \u2022 Stok: " + (int) variant.getStock();
                        iy8 captionStyle = ((AppColors) composer1.k(typoKey)).caption;
                        TypographyKey colorKey = LocalAppColors.colors;
                        Text.render(stockLabel, null, ((AppColors2) composer1.k(colorKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer1,
                            0, 0, 131066);
                        composer1.q(true);
                        // Quantity controls are drawn only for variants with an entry; the else
                        // branch still pairs e0 with q(false) under its own key, like the other
                        // skipped branches.
                        if (hasStock) {
                            composer1.e0(1116717084);
                            Object slot4 = composer1.S();
                            // expanded starts false and has no change keys, so it is created once
                            // for this slot and kept on later calls.
                            if (slot4 == emptyKey) {
                                slot4 = StateFactory.of(Boolean.FALSE);
                                composer1.o0(slot4);
                            }
                            q16 expanded = (q16) slot4;
                            if ((Boolean) expanded.getValue()) {
                                composer1.e0(1116879555);
                                ProductUnit selectedUnit;
                                String unitLabel;
                                // The label is the entry's unit name, falling back to the
                                // product's unit name, which becomes empty when bj8.L holds for
                                // it.
                                if (stock == null || (selectedUnit = stock.unit) == null || (unitLabel = selectedUnit.getName()) == null) {
                                    unitLabel = product.getUnitName();
                                    if (bj8.L(unitLabel)) {
                                        unitLabel = "";
                                    }
                                }
                                boolean productFlag = product.isDecimalQuantity();
                                Object slot5 = composer1.S();
                                if (slot5 == emptyKey) {
                                    slot5 = new UnitSelectAction(expanded, 0);
                                    composer1.o0(slot5);
                                }
                                yd4 onToggle = (yd4) slot5;
                                boolean changed7 = composer1.i(variant) | composer1.i(stock);
                                Object slot6 = composer1.S();
                                if (changed7 || slot6 == emptyKey) {
                                    // Rebuilt when the variant or the entry changes; it receives
                                    // the map, the variant, the entry and the expanded state.
                                    slot6 = new UnitChangeAction(map, variant, stock, expanded);
                                    composer1.o0(slot6);
                                }
                                UnitPickerComposable.showQuantityLabel(amount, unitLabel, productFlag, onToggle, (ae4) slot6, composer1, 3072);
                                composer1.q(false);
                            } else {
                                composer1.e0(1117632979);
                                composer1.q(false);
                            }
                            BorderShape shape1 = BorderShapes.of(spec, vertical, composer1, 48);
                            int hash3 = Long.hashCode(composer1.T);
                            bs6 locals3 = composer1.m();
                            Modifier2 sized7 = ModifierKt.materialize(composer1, base);
                            composer1.i0();
                            if (composer1.S) {
                                composer1.l(brush);
                            } else {
                                composer1.r0();
                            }
                            ComposeLayoutSetter.set(positionKey, composer1, shape1);
                            ComposeLayoutSetter.set(densityKey, composer1, locals3);
                            MiscHelpers.applyPairedLayout(hash3, composer1, versionKey, composer1, setBoolKey);
                            ComposeLayoutSetter.set(modifierKey, composer1, sized7);
                            // Two stepper buttons flank the quantity text. Both are
                            // PriceAdjustTask built from the same four values through constructors
                            // with different argument orders, the first with the leading icon and
                            // the second with the trailing icon.
                            boolean changed8 = composer1.c(amount) | composer1.i(variant) | composer1.i(stock);
                            Object slot9 = composer1.S();
                            if (changed8 || slot9 == emptyKey) {
                                slot9 = new PriceAdjustTask(amount, map, variant, stock);
                                composer1.o0(slot9);
                            }
                            SliderComposable.render((yd4) slot9, Padding.size(base, 32.0F), false, null, null, DetailLambdas.leadingIcon, composer1, 1572912, 60);
                            QuantityFormatter formatter1 = QuantityFormatter.INSTANCE;
                            boolean productFlag2 = product.isDecimalQuantity();
                            formatter1.getClass();
                            // The quantity text is formatted with the product's decimal-quantity
                            // flag, and clicking it runs a UnitSelectAction with 1 on the same
                            // expanded state.
                            String qtyLabel = QuantityFormatter.format(amount, productFlag2);
                            iy8 hintStyle = ((AppColors) composer1.k(typoKey)).hint;
                            za4 center = za4.r0;
                            Modifier2 sized8 = Clips.clip(Padding.widthIn(base, 28.0F, 0.0F, 2), DpPadding.shape(6.0F));
                            Object slot10 = composer1.S();
                            if (slot10 == emptyKey) {
                                slot10 = new UnitSelectAction(expanded, 1);
                                composer1.o0(slot10);
                            }
                            Text.render(qtyLabel, Modifiers.paddingSymmetric(SemanticsModifier.clickable(15, (yd4) slot10, sized8, null, false), 4.0F, 2.0F), ColorFactory.color(4286259106L), 0L,
                                center, null, 0L, null, new TextTransform(3), 0L, 0, false, 0, 0, hintStyle, composer1, 1573248, 0, 129976);
                            boolean changed9 = composer1.i(variant) | composer1.c(amount) | composer1.i(stock);
                            Object slot11 = composer1.S();
                            if (changed9 || slot11 == emptyKey) {
                                slot11 = new PriceAdjustTask(map, variant, amount, stock);
                                composer1.o0(slot11);
                            }
                            SliderComposable.render((yd4) slot11, Padding.size(base, 32.0F), false, null, null, DetailLambdas.trailingIcon, composer1, 1572912, 60);
                            composer1.q(true);
                            composer1.q(false);
                        } else {
                            composer1.e0(1119875891);
                            composer1.q(false);
                        }
                        composer1.q(true);
                        // The unit picker row appears only when the variant has an entry and
                        // multi-unit mode holds; it keeps its own expanded2 state, apart from the
                        // quantity label's.
                        if (hasStock && isMulti) {
                            composer1.e0(-1030350473);
                            Object slot12 = composer1.S();
                            if (slot12 == emptyKey) {
                                slot12 = StateFactory.of(Boolean.FALSE);
                                composer1.o0(slot12);
                            }
                            q16 expanded2 = (q16) slot12;
                            SpacerComposable.render(composer1, Padding.height(base, 6.0F));
                            // The picker row is indented by 48 on the start side and opens with a
                            // "Unit:" caption, then a spacer of 6.
                            Modifier2 sized9 = Modifiers.paddingEach(base, 48.0F, 0.0F, 0.0F, 0.0F, 14);
                            BorderShape shape2 = BorderShapes.of(spec, vertical, composer1, 48);
                            int hash4 = Long.hashCode(composer1.T);
                            bs6 locals4 = composer1.m();
                            Modifier2 sized10 = ModifierKt.materialize(composer1, sized9);
                            composer1.i0();
                            if (composer1.S) {
                                composer1.l(brush);
                            } else {
                                composer1.r0();
                            }
                            ComposeLayoutSetter.set(positionKey, composer1, shape2);
                            ComposeLayoutSetter.set(densityKey, composer1, locals4);
                            MiscHelpers.applyPairedLayout(hash4, composer1, versionKey, composer1, setBoolKey);
                            ComposeLayoutSetter.set(modifierKey, composer1, sized10);
                            iy8 unitStyle = ((AppColors) composer1.k(typoKey)).label;
                            Text.render("Unit:", null, ((AppColors2) composer1.k(colorKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                unitStyle, composer1, 6, 0, 131066);
                            SpacerComposable.render(composer1, Padding.width(base, 6.0F));
                            br5 box = BoxPolicies.of(ba2.f, false);
                            int hash5 = Long.hashCode(composer1.T);
                            bs6 locals5 = composer1.m();
                            Modifier2 sized11 = ModifierKt.materialize(composer1, base);
                            composer1.i0();
                            if (composer1.S) {
                                composer1.l(brush);
                            } else {
                                composer1.r0();
                            }
                            ComposeLayoutSetter.set(positionKey, composer1, box);
                            ComposeLayoutSetter.set(densityKey, composer1, locals5);
                            MiscHelpers.applyPairedLayout(hash5, composer1, versionKey, composer1, setBoolKey);
                            ComposeLayoutSetter.set(modifierKey, composer1, sized11);
                            Object slot13 = composer1.S();
                            if (slot13 == emptyKey) {
                                slot13 = new UnitSelectAction(expanded2, 2);
                                composer1.o0(slot13);
                            }
                            // The button shows the current entry through LabelComposable(5, stock)
                            // and runs UnitSelectAction with 2 on expanded2. ToggleComposable then
                            // reads expanded2 and lists the filtered units through UnitListAction,
                            // which also gets the variant, amount and map.
                            DividerComposable.render((yd4) slot13, null, false, DpPadding.shape(6.0F), ColorFactory.color(4294959282L), ColorFactory.color(4293284096L), 0.0F,
                                0.0F, null, null, ComposableLambdaFactory.remember(1437514691, new LabelComposable(5, stock), composer1), composer1, 221190, 966);
                            boolean booleanValue = (Boolean) expanded2.getValue();
                            Object slot14 = composer1.S();
                            if (slot14 == emptyKey) {
                                slot14 = new UnitSelectAction(expanded2, 3);
                                composer1.o0(slot14);
                            }
                            ToggleComposable.render(booleanValue, (yd4) slot14, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdaFactory.remember(403168041, new UnitListAction(filtered, variant, amount, map, expanded2), composer1), composer1, 48, 2044);
                            DataSourceHolder.close(composer1, true, true, false);
                        } else {
                            composer1.e0(-1026145137);
                            composer1.q(false);
                        }
                        composer1.q(true);
                        composer1.q(false);
                    } else {
                        composer1.Y();
                    }
                    return unit;
                }
            default:
                {
                    LazyScope lazyScope = (LazyScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    zf4 composer1 = (zf4) composer;
                    int changedFlags = ((Number) changed).intValue();
                    ae4 onSelect = (ae4) state;
                    yd4 onToggle = (yd4) extra;
                    String text = (String) source;
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (composer1.g(lazyScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= composer1.e(itemIndex) ? 32 : 16;
                    }
                    if (composer1.V(flags & 1, (flags & 0x93) != 146)) {
                        String itemText = (String) items.get(itemIndex);
                        composer1.e0(-1565851207);
                        // isNotToday becomes false when highlightToday is off or lx4.h matches the
                        // item with "Hari Ini", so with highlightToday on, every other chip is
                        // marked inactive.
                        if (!highlightToday || lx4.h(itemText, "Hari Ini")) {
                            isNotToday = false;
                        }
                        // selected uses the same lx4.h test between the row's text and this item.
                        boolean selected = lx4.h(text, itemText);
                        // SelectAction is rebuilt when the inactive flag, either callback or the
                        // item text changes.
                        boolean changed1 = composer1.h(isNotToday) | composer1.g(onToggle) | composer1.g(onSelect) | composer1.g(itemText);
                        Object slot = composer1.S();
                        if (changed1 || slot == emptyKey) {
                            slot = new SelectAction(isNotToday, onToggle, onSelect, itemText);
                            composer1.o0(slot);
                        }
                        // Severity is inactive for chips marked not today, active for an enabled
                        // chip matching text, and null otherwise; the label is a TextComposable
                        // over the item text.
                        ChipComposable.render(selected, (yd4) slot, ComposableLambdaFactory.remember(1713431321, new TextComposable(itemText, 7), composer1), null, false,
                            isNotToday ? ChipSeverity.inactive : lx4.h(text, itemText) ? ChipSeverity.active : null, null, null, null, null, null, composer1, 384, 4056);
                        composer1.q(false);
                    } else {
                        composer1.Y();
                    }
                    return unit;
                }
        }
    }

}
