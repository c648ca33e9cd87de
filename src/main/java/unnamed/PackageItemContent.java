/*
 * Builds three Compose-style UI bodies behind one TriFunction, and the constructor used decides
 * which body invoke runs: a per-product picker for bundle contents, a card that shows a device
 * license code with a release button, and a variant picker sheet with cancel and confirm buttons.
 * Each constructor packs its arguments into the shared fields subject, flag, state and first to
 * fourth, whose meaning changes with kind, and invoke casts them back. Every body follows the same
 * composer protocol: check whether it may skip, open layout nodes and replace groups, emit texts
 * and child lambdas, then close each group in reverse order. Click handlers are cached in the
 * composer's remembered slots and rebuilt only when a value they capture reports a change.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.DeviceLicense;
import id.selberel.pos.util.QuantityFormatter;

import java.util.Iterator;
import java.util.List;

/**
 * Composable content lambdas selected by {@link #kind}: the bundle item picker (0),
 * the license code card (1) and the variant picker sheet (2).
 */
public final class PackageItemContent implements TriFunction {
    /**
     * Selects the branch in invoke. Values 0 and 1 have their own cases; any other value, which
     * the third constructor sets as 2, falls through to the default branch.
     */
    public final int kind;
    public final Object subject;
    public final boolean flag;
    /**
     * The four untyped slots hold different objects per kind. For 0 they are the unit list,
     * variant list, selection list and toggle callback. For 1 they are the Context, launch scope,
     * error dialog host and the releasing holder. For the default branch they are the
     * VariantSelection, the selected-state holder, the dismiss action and the confirm callback.
     */
    public final Object first;
    /**
     * For kind 0 this holds the selected unit id as a nullable Long. For kind 1 it holds a Boolean
     * that can enable the release button. For the default branch it holds the list of variant
     * options shown in the sheet.
     */
    public final MutableValue state;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * With flag true the body lists variants, plus a unit chooser when units is non-empty; with
     * flag false it lists the base unit followed by each unit. The selection list and onToggle
     * decide which rows show as checked and what a tap does.
     */
    public PackageItemContent(Product subject, boolean flag, List units, MutableValue state, List variants, List selections, TriFunction onToggle) {
        kind = 0;
        this.subject = subject;
        this.flag = flag;
        first = units;
        this.state = state;
        second = variants;
        third = selections;
        fourth = onToggle;
    }

    /**
     * Runs the body chosen by kind against the composer passed as the second argument, with the
     * third argument as the change bitmask. No branch reads the receiver. Every branch returns the
     * shared Unit result, including when composition is skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The fields are copied into locals once, so each branch can cast the shared slots back to
        // the types its constructor stored.
        int kind = this.kind;
        MutableValue state = this.state;
        boolean flag = this.flag;
        ModifierRoot root = ModifierRoot.INSTANCE;
        kotlin.Unit done = UnitResult.INSTANCE;
        Object empty = ComposerSlots.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    Product product = (Product) subject;
                    List units = (List) first;
                    Iterable variants = (List) second;
                    List selections = (List) third;
                    TriFunction onToggle = (TriFunction) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs unless the composer may skip it. With changed = 16, (16 &
                    // 0x11) is 16, so the second argument is false and an unchanged call may be
                    // skipped. With changed = 17 or 0 it is true and the body runs. The else
                    // branch calls skipToGroupEnd so the slots written earlier are kept as they
                    // are.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ModifierRoot base = ModifierRoot.INSTANCE;
                        // The outer column gets 20 of horizontal padding with no vertical padding,
                        // then 24 more on the bottom side.
                        UiModifier outer = PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(base, 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        VerticalArrangement top = Arrangements.top;
                        HorizontalAlignment start = Alignments.horizontalStart;
                        ColumnPolicy columnPolicy = ColumnPolicies.create(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, outer);
                        NodeFactory factory = NodeOps.createNode;
                        // Every layout here is emitted the same way. Start a reusable node, create
                        // it on first composition (inserting) or reuse the existing one on
                        // recomposition, then push the measure policy, locals and key hash, run
                        // the deferred action and set the modifier. A later endGroup(true) closes
                        // each node, so opens and closes must stay paired and in order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeOps.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeAction applyDeferred = NodeOps.applyDeferred;
                        NodeUpdater.run(applyDeferred, composer);
                        NodeSetter setModifier = NodeOps.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        String name = product.getName();
                        LocalKey typographyKey = AppTheme.typography;
                        Object headerStyle = ((TypeScale) composer.consume(typographyKey)).headerStyle;
                        TextWeight strong = TextWeight.SEMI_BOLD;
                        // The product name is drawn as a semi-bold header using the theme's header
                        // style.
                        Texts.text(name, null, 0L, 0L, strong, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572864, 0,
                                131006);
                        String hint;
                        // The hint wording depends on both flag and whether units exist. A variant
                        // product that also has units gets the combined sentence. Otherwise the
                        // word picked by flag is spliced into one shared template.
                        if (flag && !units.isEmpty()) {
                            hint = "Pilih varian & satuan yang masuk paket";
                        } else {
                            hint = StringConcat.concat("Pilih ", flag ? "varian" : "satuan", " yang masuk paket");
                        }
                        Object captionStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
                        Texts.text(hint, null, ((AppColors2) composer.consume(LocalAppColors.key)).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle,
                                composer, 0, 0, 131066);
                        // The unit chooser is shown only for a variant product that has units. The
                        // else branch opens and closes an empty replace group under a different
                        // key, so both shapes keep the slot table consistent between
                        // recompositions.
                        if (flag && !units.isEmpty()) {
                            composer.startReplaceGroup(314640908);
                            Object labelStyle = ((TypeScale) composer.consume(typographyKey)).labelStyle;
                            Texts.text("Satuan", PaddingModifiers.paddingEach(base, 0.0F, 14.0F, 0.0F, 6.0F, 5), 0L, 0L, strong, null, 0L, null, null,
                                    0L, 0, false, 0, 0, labelStyle, composer, 1572918, 0, 131004);
                            // ProductSection gets the units, the product and the same state holder
                            // that the variant loop below reads as the selected unit id. It is
                            // wrapped with a fixed key so the lambda is remembered across
                            // recompositions.
                            faa.a(null, new SpacedArrangement(8.0F, true, new SpacingAlignment(10)), new SpacedArrangement(4.0F, true, new SpacingAlignment(10)), null, 0, 0,
                                    ComposableLambdas.remember(1520804327, new ProductSection(units, state, product, 11), composer), composer, 1573296, 57);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(315454875);
                            composer.endGroup(false);
                        }
                        // The section heading names what the list below shows, variants when flag
                        // is set and units otherwise.
                        String sectionTitle = flag ? "Varian" : "Satuan";
                        Object sectionStyle = ((TypeScale) composer.consume(typographyKey)).labelStyle;
                        Texts.text(sectionTitle, PaddingModifiers.paddingEach(base, 0.0F, 14.0F, 0.0F, 6.0F, 5), 0L, 0L, strong, null, 0L, null, null, 0L, 0,
                                false, 0, 0, sectionStyle, composer, 1572912, 0, 131004);
                        // The list column is capped at 300 in height and scrolls vertically
                        // through a remembered scroll state. Its rows are spaced 6 apart.
                        UiModifier listModifier = ScrollModifiers.verticalScroll(SizeModifiers.heightIn(base, 0.0F, 300.0F, 1), ScrollModifiers.rememberScrollState(composer), true);
                        ColumnPolicy listPolicy = ColumnPolicies.create(new SpacedArrangement(6.0F, true, new SpacingAlignment(10)), start, composer, 6);
                        int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues listLocals = composer.currentLocals();
                        UiModifier listMaterialized = ModifierMaterializer.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, listPolicy);
                        NodeUpdater.set(setLocals, composer, listLocals);
                        NodeHelpers.applyKeyHash(listKeyHash, composer, setKeyHash, composer, applyDeferred);
                        NodeUpdater.set(setModifier, composer, listMaterialized);
                        if (flag) {
                            composer.startReplaceGroup(-1926368105);
                            // Find the unit whose id matches the currently selected unit id.
                            Iterator iterator = units.iterator();
                            Object found;
                            long unitId;
                            Long selectedId;
                            // The loop stops at the first unit whose id equals the Long in state,
                            // which is read on each pass. When state holds null or no id matches,
                            // found ends as null, and every variant below is priced and matched as
                            // if no unit were chosen.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                unitId = ((ProductUnit) found).getId();
                                selectedId = (Long) state.getValue();
                            } while (selectedId == null || unitId != selectedId.longValue());
                            ProductUnit unit = (ProductUnit) found;
                            // Each variant yields one selectable row whose price, unit suffix and
                            // check state depend on the unit found above.
                            for (ProductVariant variant : (Iterable<ProductVariant>) variants) {
                                double factor;
                                // The factor is the chosen unit's conversion, or 1 when no unit is
                                // chosen.
                                if (unit != null) {
                                    factor = unit.getConversion();
                                } else {
                                    factor = 1.0;
                                }
                                double price;
                                // A unit price counts only when it is non-null and above zero;
                                // otherwise the variant's own price is used.
                                if (unit != null) {
                                    Number unitPrice = unit.getPrice();
                                    if (unitPrice != null) {
                                        if (!(unitPrice.doubleValue() > 0.0)) {
                                            unitPrice = null;
                                        }
                                        if (unitPrice != null) {
                                            price = unitPrice.doubleValue();
                                        } else {
                                            price = variant.getPrice();
                                        }
                                    } else {
                                        price = variant.getPrice();
                                    }
                                } else {
                                    price = variant.getPrice();
                                }
                                // A positive unit price is taken as the total. Otherwise the price
                                // is multiplied by the factor. Example: a variant price of 10000
                                // with a unit of conversion 12 and no price gives 120000. The same
                                // unit priced 95000 gives 95000. A unit priced 0 falls back to
                                // 120000. With no unit the total is 10000.
                                double total = unit != null && unit.getPrice() != null && unit.getPrice().doubleValue() > 0.0 ? price : price * factor;
                                boolean selected;
                                matchVariant: {
                                    // A variant is checked only when a selection names this
                                    // product and this variant id, and its unit id matches the
                                    // chosen unit's id through Equality.areEqual (null when no
                                    // unit is chosen). Selections for other products are skipped,
                                    // and so are non-matching ones for this product. An empty list
                                    // leaves the variant unchecked.
                                    if (selections == null || !selections.isEmpty()) {
                                        for (BundleSelection selection : (List<BundleSelection>) selections) {
                                            if (selection.productId == product.getId()) {
                                                Long variantId = selection.variantId;
                                                long id = variant.getId();
                                                if (variantId == null || variantId.longValue() != id
                                                        || !Equality.areEqual(selection.unitId, unit != null ? Long.valueOf(unit.getId()) : null)) {
                                                    continue;
                                                }
                                                selected = true;
                                                break matchVariant;
                                            }
                                        }
                                    }
                                    selected = false;
                                }
                                String label = variant.getName();
                                String priceText = CurrencyFormatter.format(total);
                                String stockText = "";
                                String unitText;
                                // The unit suffix appears only when the factor exceeds 1. With
                                // factor 12 it reads " · ", then the formatted 12, then a space
                                // and the product's unit name. With factor 1 or no unit it is
                                // empty.
                                if (factor > 1.0) {
                                    unitText = StringConcat.concat(" \u00b7 ", QuantityFormatter.format(factor), " ", product.getUnitName());
                                } else {
                                    unitText = "";
                                }
                                // The stock suffix is added only for stock-tracked products, and
                                // it uses the variant's stock, not the unit's.
                                if (product.isStockTracked()) {
                                    double stock = variant.getStock();
                                    stockText = StringConcat.concat(" \u00b7 stok ", QuantityFormatter.format(stock));
                                }
                                // The detail line is the price, then the unit suffix, then the
                                // stock suffix. Empty suffixes add nothing.
                                String detail = StringConcat.concat(priceText, unitText, stockText);
                                // The cached toggle is rebuilt when the check state, callback,
                                // product, variant or chosen unit reports a change, or on first
                                // composition when the slot still holds the EMPTY marker.
                                // Otherwise the same instance is reused and the row keeps a stable
                                // callback. Remembered slots are positional, so each loop
                                // iteration reads exactly one slot in sequence.
                                boolean changedAny = composer.changedFlag(selected) | composer.changedValue(onToggle) | composer.changedInstance(product) | composer.changedInstance(variant) | composer.changedInstance(unit);
                                Object action = composer.rememberedValue();
                                if (changedAny || action == empty) {
                                    action = new VariantToggle(selected, onToggle, product, variant, unit, 0);
                                    composer.updateRememberedValue(action);
                                }
                                // The row shows the variant name, the built detail line and the
                                // check state, and runs the remembered VariantToggle on tap.
                                BundleEditorKt.SelectableLabel(label, detail, selected, (NoArgFunction) action, composer, 0);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1925590780);
                            // The base unit counts as selected when a selection for this product has no unit.
                            boolean baseSelected;
                            // The inner label is left when the iterator runs out, which falls
                            // through to false. The outer label is left with true on the first
                            // selection for this product whose unit id is null. An empty list
                            // skips the scan entirely.
                            matchBase: {
                                scanBase: {
                                    if (selections == null || !selections.isEmpty()) {
                                        Iterator selectionIterator = selections.iterator();
                                        BundleSelection selection;
                                        do {
                                            if (!selectionIterator.hasNext()) {
                                                break scanBase;
                                            }
                                            selection = (BundleSelection) selectionIterator.next();
                                        } while (selection.productId != product.getId() || selection.unitId != null);
                                        baseSelected = true;
                                        break matchBase;
                                    }
                                }
                                baseSelected = false;
                            }
                            // The base row shows the product's own unit name with a base-unit note
                            // and the product price, with no conversion applied.
                            String baseLabel = StringConcat.concat(product.getUnitName(), " (satuan dasar)");
                            double basePrice = product.getPrice();
                            String basePriceText = CurrencyFormatter.format(basePrice);
                            boolean baseChanged = composer.changedFlag(baseSelected) | composer.changedValue(onToggle) | composer.changedInstance(product);
                            Object baseAction = composer.rememberedValue();
                            if (baseChanged || baseAction == empty) {
                                // BaseUnitToggle captures the current check state, the callback
                                // and the product. It is cached like the variant toggle, but
                                // without a unit key.
                                baseAction = new BaseUnitToggle(baseSelected, onToggle, product, 2);
                                composer.updateRememberedValue(baseAction);
                            }
                            BundleEditorKt.SelectableLabel(baseLabel, basePriceText, baseSelected, (NoArgFunction) baseAction, composer, 0);
                            // Each unit gets one row. A unit is checked when any selection for
                            // this product carries the same unit id, whatever its variant id.
                            for (ProductUnit unit : (List<ProductUnit>) units) {
                                boolean unitSelected;
                                matchUnit: {
                                    if (selections == null || !selections.isEmpty()) {
                                        for (BundleSelection selection : (List<BundleSelection>) selections) {
                                            if (selection.productId == product.getId()) {
                                                Long unitId = selection.unitId;
                                                long id = unit.getId();
                                                if (unitId == null || unitId.longValue() != id) {
                                                    continue;
                                                }
                                                unitSelected = true;
                                                break matchUnit;
                                            }
                                        }
                                    }
                                    unitSelected = false;
                                }
                                String unitLabel = unit.getName();
                                Double unitPrice = unit.getPrice();
                                // Unlike the variant branch, any non-null unit price is used as
                                // is, even zero. Only a null price falls back to the product price
                                // times the conversion. For example, 5000 with conversion 12 gives
                                // 60000.
                                double unitTotal = unitPrice != null ? unitPrice.doubleValue() : product.getPrice() * unit.getConversion();
                                String unitPriceText = CurrencyFormatter.format(unitTotal);
                                double conversion = unit.getConversion();
                                // The unit detail always includes the conversion, even when it is
                                // 1: price text, " · ", the formatted conversion, then the
                                // product's unit name.
                                String unitDetail = StringConcat.concat(unitPriceText, " \u00b7 ", QuantityFormatter.format(conversion), " ", product.getUnitName());
                                // As with the variant rows, the UnitToggle is rebuilt only when
                                // the check state, callback, product or unit changes, or when the
                                // slot is still empty.
                                boolean unitChanged = composer.changedFlag(unitSelected) | composer.changedValue(onToggle) | composer.changedInstance(product) | composer.changedInstance(unit);
                                Object unitAction = composer.rememberedValue();
                                if (unitChanged || unitAction == empty) {
                                    UnitToggle toggle = new UnitToggle(unitSelected, onToggle, product, unit, 0);
                                    composer.updateRememberedValue(toggle);
                                    unitAction = toggle;
                                }
                                BundleEditorKt.SelectableLabel(unitLabel, unitDetail, unitSelected, (NoArgFunction) unitAction, composer, 0);
                            }
                            composer.endGroup(false);
                        }
                        // Closes the scrolling list node, so the note that follows is placed in
                        // the outer column below the list.
                        composer.endGroup(true);
                        // The closing note uses the same flag-and-units test as the hint above.
                        String note = flag && !units.isEmpty()
                                ? "Kombinasi varian + satuan bisa dimasukkan beberapa kali (mis. 39-Hitam Lusin + 40-Biru satuan) \u2014 pilih satu per satu."
                                : StringConcat.concat("Bisa memasukkan lebih dari satu ", flag ? "varian" : "satuan",
                                " dari produk yang sama \u2014 pilih satu per satu.");
                        Object noteStyle = ((TypeScale) composer.consume(AppTheme.typography)).captionStyle;
                        long noteColor = ((AppColors2) composer.consume(LocalAppColors.key)).mutedText;
                        Texts.text(note, PaddingModifiers.paddingEach(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), noteColor, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, noteStyle, composer, 48, 0, 131064);
                        // Closes the outer column node opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    // The license may be null. The other slots carry what the release action
                    // needs.
                    DeviceLicense license = (DeviceLicense) subject;
                    Context context = (Context) first;
                    LaunchScope scope = (LaunchScope) second;
                    ErrorDialogs host = (ErrorDialogs) third;
                    MutableValue releasing = (MutableValue) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // This uses the same skip check as the bundle picker.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        LocalKey typographyKey = AppTheme.typography;
                        Object captionStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
                        Texts.text("Kode ini yang dipakai untuk aktivasi di HP baru. Simpan juga di catatan atau kirim ke WhatsApp sendiri supaya tidak hilang.",
                                null, ((AppColors2) composer.consume(LocalAppColors.key)).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer,
                                0, 0, 131066);
                        String code;
                        // The code is null when there is no license. A blank code is treated the
                        // same as a missing one, so the warning text replaces both the code card
                        // and the release button.
                        if (license != null) {
                            code = license.getCode();
                        } else {
                            code = null;
                        }
                        if (code != null && !TextChecks.isBlank(code)) {
                            composer.startReplaceGroup(-1628129135);
                            long background = ColorValues.fromArgb(4294309365L);
                            qr7 shape = RoundedShapes.of(8.0F);
                            ph0 border = Borders.stroke(1.0F, ColorValues.fromArgb(4292927712L));
                            // The code card is full width, with 8-rounded corners and a border 1
                            // wide. Its content is the remembered CodeText lambda built from the
                            // code.
                            Surfaces.surface(SizeModifiers.fillMaxWidth(root, 1.0F), shape, background, 0L, 0.0F, 0.0F, border, ComposableLambdas.remember(-1084131062, new CodeText(code, 7), composer),
                                    composer, 14156166, 56);
                            // The button is enabled when the constructor flag is set or the
                            // Boolean in state is true. The state value is unboxed, so it must
                            // hold a non-null Boolean when flag is false.
                            boolean enabled = flag || (Boolean) state.getValue();
                            UiModifier buttonModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                            // ReleaseLicenseAction is rebuilt when the context, code, scope or
                            // host change, or when the slot is empty. The releasing holder is
                            // captured but is not one of the keys.
                            boolean changedAny = composer.changedInstance(context) | composer.changedValue(code) | composer.changedInstance(scope) | composer.changedInstance(host);
                            Object action = composer.rememberedValue();
                            if (changedAny || action == empty) {
                                action = new ReleaseLicenseAction(context, code, scope, releasing, host, 1);
                                composer.updateRememberedValue(action);
                            }
                            Buttons.button((ClickAction) action, buttonModifier, enabled, null, null, null, null, null, LicenseButtonContents.release, composer, 805306416, 504);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1628448993);
                            Object warningStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
                            // The warning is drawn in its own fixed color rather than the theme's
                            // muted text color.
                            Texts.text("Kode lisensi tidak terbaca di HP ini \u2014 hubungi admin sebelum melepas lisensi.",
                                    null, ColorValues.fromArgb(4291176488L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle,
                                    composer, 390, 0, 131066);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    // The product supplies the header. The selection and the selected-state holder
                    // are passed on to the list content and the confirm handler.
                    Product product = (Product) subject;
                    VariantSelection selection = (VariantSelection) first;
                    MutableValue selectedState = (MutableValue) second;
                    ClickAction onDismiss = (ClickAction) third;
                    kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The sheet column is full width, with insets applied and 16 of horizontal
                        // padding.
                        UiModifier outer = PaddingModifiers.paddingSymmetric(InsetModifiers.withInsets(SizeModifiers.fillMaxWidth(root, 1.0F)), 16.0F, 0.0F, 2);
                        VerticalArrangement top = Arrangements.top;
                        HorizontalAlignment start = Alignments.horizontalStart;
                        ColumnPolicy columnPolicy = ColumnPolicies.create(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, outer);
                        NodeFactory factory = NodeOps.createNode;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeOps.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeAction applyDeferred = NodeOps.applyDeferred;
                        NodeUpdater.run(applyDeferred, composer);
                        NodeSetter setModifier = NodeOps.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        VerticalAlignment centered = Alignments.rowCentered;
                        // The header row centers its children vertically: an icon, a gap of 8,
                        // then a column weighted 1 that takes the remaining width for the name and
                        // caption.
                        RowPolicy headerPolicy = RowPolicies.create(Arrangements.start, centered, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues headerLocals = composer.currentLocals();
                        UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        NodeHelpers.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, applyDeferred);
                        NodeUpdater.set(setModifier, composer, headerMaterialized);
                        IconViews.icon(IconProvider.listIcon(), null, null, ColorValues.fromArgb(4286259106L), composer, 3120, 4);
                        Spacers.spacer(composer, SizeModifiers.width(root, 8.0F));
                        uv5 titleModifier = new WeightModifier(1.0F, true);
                        ColumnPolicy titlePolicy = ColumnPolicies.create(top, start, composer, 0);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues titleLocals = composer.currentLocals();
                        UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
                        NodeUpdater.set(setLocals, composer, titleLocals);
                        NodeHelpers.applyKeyHash(titleKeyHash, composer, setKeyHash, composer, applyDeferred);
                        NodeUpdater.set(setModifier, composer, titleMaterialized);
                        String name = product.getName();
                        LocalKey typographyKey = AppTheme.typography;
                        Object titleStyle = ((TypeScale) composer.consume(typographyKey)).titleMedium;
                        Texts.text(name, null, 0L, 0L, TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                                131006);
                        Object captionStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
                        LocalKey paletteKey = LocalAppColors.key;
                        Texts.text("Pilih varian (boleh lebih dari 1)", null, ((AppColors2) composer.consume(paletteKey)).mutedText, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        // The first call closes the title column and the second closes the header
                        // row, in reverse order of opening.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.height(root, 12.0F));
                        Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                        MutableValue options = this.state;
                        Spacers.spacer(composer, SizeModifiers.height(root, 8.0F));
                        // The options list lives in state. When it is empty, a centered message in
                        // a full-width box with 32 of padding replaces the list.
                        if (((List) options.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1860512952);
                            UiModifier emptyModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(root, 1.0F), 32.0F);
                            MeasurePolicyValue boxPolicy = BoxPolicies.create(Alignment.center, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValues boxLocals = composer.currentLocals();
                            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                            NodeUpdater.set(setLocals, composer, boxLocals);
                            NodeHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyDeferred);
                            NodeUpdater.set(setModifier, composer, boxMaterialized);
                            Texts.text("Tidak ada varian tersedia", null, ((AppColors2) composer.consume(paletteKey)).mutedText, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                            // Closes the box node, then the replace group that wraps it.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1859727350);
                            // The list is full width, at most 400 tall, and its items are spaced 8
                            // apart.
                            UiModifier listModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 400.0F, 1);
                            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(10));
                            boolean multiple = this.flag;
                            // VariantListContent is keyed only on flag and product. A new instance
                            // is made when either changes or on first composition. The options
                            // holder, selection and selected-state holder it captures are
                            // whichever existed at that creation.
                            boolean changedAny = composer.changedFlag(multiple) | composer.changedInstance(product);
                            Object content = composer.rememberedValue();
                            if (changedAny || content == empty) {
                                content = new VariantListContent(options, selection, multiple, selectedState, product);
                                composer.updateRememberedValue(content);
                            }
                            ioa.b(listModifier, null, null, spacing, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 24582, 494);
                            composer.endGroup(false);
                        }
                        Spacers.spacer(composer, SizeModifiers.height(root, 12.0F));
                        // The action row spaces its two buttons 8 apart.
                        RowPolicy actionsPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, new SpacingAlignment(10)), Alignments.rowDefault, composer, 6);
                        int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues actionsLocals = composer.currentLocals();
                        UiModifier actionsMaterialized = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
                        NodeUpdater.set(setLocals, composer, actionsLocals);
                        NodeHelpers.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer, applyDeferred);
                        NodeUpdater.set(setModifier, composer, actionsMaterialized);
                        // The dismiss button has weight 1 and the confirm button weight 2, so
                        // confirm gets two thirds of the row width left after the spacing.
                        yma.e(onDismiss, new WeightModifier(1.0F, true), false, RoundedShapes.of(12.0F), null, null, null, PickerButtonContents.secondary, composer, 805306368,
                                500);
                        // ConfirmAction is rebuilt only when onConfirm changes or the slot is
                        // empty. It captures onConfirm together with the selection.
                        boolean confirmChanged = composer.changedValue(onConfirm);
                        Object confirm = composer.rememberedValue();
                        if (confirmChanged || confirm == empty) {
                            confirm = new ConfirmAction(7, onConfirm, selection);
                            composer.updateRememberedValue(confirm);
                        }
                        ClickAction confirmAction = (ClickAction) confirm;
                        uv5 confirmModifier = new WeightModifier(2.0F, true);
                        qr7 confirmShape = RoundedShapes.of(12.0F);
                        // The confirm button uses the shared 12-rounded shape, a fixed container
                        // color, and a label built by ConfirmLabel from the selection.
                        Buttons.button(confirmAction, confirmModifier, false, confirmShape, ButtonDefaults.colors(ColorValues.fromArgb(4286259106L), 0L, 0L, composer, 14), null, null, null,
                                ComposableLambdas.remember(1848898227, new ConfirmLabel(23, selection), composer), composer, 805306368, 484);
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.height(root, 16.0F));
                        // Closes the outer sheet column after the bottom gap of 16.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }

    /**
     * The flag and the Boolean in state together decide whether the release button is enabled. The
     * fourth argument is the releasing holder handed to the release action.
     */
    public PackageItemContent(DeviceLicense subject, boolean flag, Context context, LaunchScope scope, ErrorDialogs third, MutableValue state, MutableValue fourth) {
        kind = 1;
        this.subject = subject;
        this.flag = flag;
        first = context;
        second = scope;
        this.third = third;
        this.state = state;
        this.fourth = fourth;
    }

    /**
     * The flag is handed to VariantListContent and is one of its cache keys. The state holds the
     * option list, the selection feeds both the list and the confirm handler, and the third and
     * fourth arguments are the dismiss and confirm callbacks.
     */
    public PackageItemContent(boolean flag, Product subject, MutableValue state, VariantSelection selection, MutableValue selectedState, ClickAction third, kotlin.jvm.functions.Function1 fourth) {
        kind = 2;
        this.flag = flag;
        this.subject = subject;
        this.state = state;
        first = selection;
        second = selectedState;
        this.third = third;
        this.fourth = fourth;
    }
}
