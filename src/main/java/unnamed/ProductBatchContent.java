/*
 * Renders two pieces of a product form as one composable lambda, chosen by variant. Variant 0
 * builds a scrollable unit form with name, value and price text fields plus a fixed hint; there
 * textState and valueState hold strings. Variant 1 builds a stock-count card for a batch summary.
 * The card has a header that depends on whether a single batch is set or several batches exist,
 * then a quantity row with step buttons. When extra units exist, it adds one price field per unit
 * and a physical total. The shared fields are typed Object and cast back per variant, so each
 * constructor decides the role each field plays.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductBatch;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.util.QuantityFormatter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each instance is fixed to one variant at construction, and invoke renders only that variant.
 */
public final class ProductBatchContent implements Lambda2 {
    /**
     * 0 gives the unit form, built by the constructor that takes the two booleans first; 1 gives
     * the batch card.
     */
    public final int variant;
    /**
     * Holds the ActionCallback in variant 0 and the BatchSummary in variant 1.
     */
    public final Object subject;
    /**
     * In variant 0 it fills the name field's supporting slot and sits where the price field passes
     * its error flag. In variant 1, true hides the system quantity.
     */
    public final boolean firstFlag;
    /**
     * Holds the CoroutineScope in variant 0 and the Product in variant 1.
     */
    public final Object source;
    /**
     * Holds the price-text state in variant 0 and the list of ProductUnit in variant 1.
     */
    public final Object items;
    /**
     * In variant 0 it picks the value field's keyboard type and is captured by its change handler.
     * In variant 1, true hides the batch toggle button.
     */
    public final boolean secondFlag;
    /**
     * Holds the error-message state in variant 0 and the toggle callback in variant 1.
     */
    public final Object handler;
    /**
     * Holds a String name in variant 0 but a FieldValue quantity in variant 1.
     */
    public final MutableState textState;
    /**
     * Holds the ProductUnit in variant 0 and the quantity change callback in variant 1.
     */
    public final Object extra;
    /**
     * Holds a String value in variant 0 but a map from unit name to price text in variant 1.
     */
    public final MutableState valueState;

    /**
     * Builds variant 1. onToggle and onChange are stored in the Object fields handler and extra.
     */
    public ProductBatchContent(BatchSummary summary, boolean firstFlag, Product product, List units, boolean secondFlag,
            Lambda0 onToggle, MutableState textState, Lambda1 onChange, MutableState valueState) {
        variant = 1;
        subject = summary;
        this.firstFlag = firstFlag;
        source = product;
        items = units;
        this.secondFlag = secondFlag;
        handler = onToggle;
        this.textState = textState;
        extra = onChange;
        this.valueState = valueState;
    }

    /**
     * Copies every field into locals once, then each branch casts the ones it needs; both branches
     * return Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        kotlin.Unit result = Unit.INSTANCE;
        Object empty = EmptyKey.EMPTY;
        Object extra = this.extra;
        Object handler = this.handler;
        boolean secondFlag = this.secondFlag;
        Object items = this.items;
        Object source = this.source;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                {
                    // Casts back what the variant 0 constructor stored in subject, source, extra,
                    // items and handler.
                    ActionCallback callback = (ActionCallback) subject;
                    CoroutineScope scope = (CoroutineScope) source;
                    ProductUnit unit = (ProductUnit) extra;
                    State priceState = (MutableState) items;
                    MutableState errorState = (MutableState) handler;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The body runs only when the composer's changed bits say it cannot skip;
                    // otherwise skipToGroupEnd reuses the last output.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ScrollPosition scrollPosition = ScrollModifiers.rememberPosition(composer);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier scrollModifier = ScrollModifiers.verticalScroll(modifierCompanion, scrollPosition, true);
                        // Column children are spaced 12dp apart and aligned to the start.
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(
                                new SpacedArrangement(12.0F, true, new AlignLambda(10)), ComposeDefaults.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        // Emits a layout node. The node is created on first insert and reused on
                        // later compositions. Its measure policy, composition locals, key hash and
                        // modifier are then written in that order, and composer.end(true) closes
                        // it after the children.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        Updater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        Updater.apply(NodeSetters.APPLY_KEY_HASH, composer);
                        Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        MutableState textState = this.textState;
                        String name = (String) textState.getValue();
                        Modifier nameModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
                        // Remembered with no change keys, because the name handler captures only
                        // textState.
                        Object nameChange = composer.rememberedValue();
                        if (nameChange == empty) {
                            nameChange = new StateLambda(textState, 22);
                            composer.updateRememberedValue(nameChange);
                        }
                        Lambda1 onNameChange = (Lambda1) nameChange;
                        boolean firstFlag = this.firstFlag;
                        // firstFlag drives both this supporting content and the error slot of the
                        // name field, so the two switch together.
                        xf2 nameSupport = ComposableLambdaFactory.create(1238005367,
                                new FlagContent(firstFlag, 11, (byte) 0), composer);
                        TextFields.outlined(name, onNameChange, nameModifier, false, false, null, UnitFormSlots.FIRST_LABEL,
                                UnitFormSlots.FIRST_PLACEHOLDER, null, null, null, nameSupport, firstFlag, null, null,
                                null, true, 0, 0, null, null, composer, 14156208, 12583296, 8245048);
                        MutableState valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        // Only the keyboard type switches on secondFlag; the other two arguments
                        // stay fixed.
                        KeyboardConfig keyboard = new KeyboardConfig(secondFlag ? 9 : 3, 0, 123);
                        Modifier valueModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
                        // The value handler also captures secondFlag, so it is rebuilt when that
                        // flag changes, not only on first composition.
                        boolean flagChanged = composer.changedBoolean(secondFlag);
                        Object valueChange = composer.rememberedValue();
                        if (flagChanged || valueChange == empty) {
                            valueChange = new StateUpdateLambda(1, valueState, secondFlag);
                            composer.updateRememberedValue(valueChange);
                        }
                        Lambda1 onValueChange = (Lambda1) valueChange;
                        xf2 valuePlaceholder = ComposableLambdaFactory.create(-1324837682,
                                new FlagContent(secondFlag, 12, (byte) 0), composer);
                        // The support content gets the value state, the unit and the name state,
                        // so it can react to the current inputs.
                        xf2 valueSupport = ComposableLambdaFactory.create(1122411680,
                                new UnitContentLambda(3, valueState, unit, textState), composer);
                        TextFields.outlined(value, onValueChange, valueModifier, false, false, null,
                                UnitFormSlots.SECOND_LABEL, valuePlaceholder, null, null, null, valueSupport, false, null,
                                keyboard, null, true, 0, 0, null, null, composer, 14156160, 12583296, 8220472);
                        String price = (String) priceState.getValue();
                        Modifier priceModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
                        // hasError and the choice of errorContent both read errorState, so the
                        // error slot is filled exactly when hasError is true.
                        boolean hasError = (String) errorState.getValue() != null;
                        xf2 errorContent;
                        if ((String) errorState.getValue() != null) {
                            // The with-error and without-error paths use their own group keys, so
                            // the slot table stays aligned when the message appears or clears.
                            composer.startReplaceGroup(-1610566464);
                            errorContent = ComposableLambdaFactory.create(1688350589,
                                    new ErrorContentLambda(errorState, 5), composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1610187521);
                            composer.end(false);
                            errorContent = null;
                        }
                        // The price handler captures the callback and scope, so a new instance of
                        // either forces a fresh handler. The price and error states are captured
                        // but not compared.
                        boolean callbacksChanged = composer.changedInstance(callback) | composer.changedInstance(scope);
                        Object priceChange = composer.rememberedValue();
                        if (callbacksChanged || priceChange == empty) {
                            priceChange = new PriceInputLambda(callback, scope, priceState, errorState, 18);
                            composer.updateRememberedValue(priceChange);
                        }
                        Lambda1 onPriceChange = (Lambda1) priceChange;
                        // The leading slot content is given the scope, callback, price state and
                        // error state.
                        xf2 priceLeading = ComposableLambdaFactory.create(1703708078,
                                new PriceLeadingLambda((Object) scope, (Object) callback, (Object) priceState,
                                        (Object) errorState, 25), composer);
                        TextFields.outlined(price, onPriceChange, priceModifier, false, false, null,
                                UnitFormSlots.THIRD_LABEL, UnitFormSlots.THIRD_PLACEHOLDER, priceLeading, null, null,
                                errorContent, hasError, null, null, null, true, 0, 0, null, null, composer, 114819456,
                                12582912, 8244792);
                        TextStyle hintStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).smallStyle;
                        // A fixed hint saying that wholesale prices can be set after the unit is
                        // added, through the button it names.
                        Texts.show("Harga grosir dapat diatur setelah satuan ditambahkan melalui tombol \"Atur Harga Grosir\"",
                                null, ((AppColors2) composer.consume(LocalAppColors.LOCAL)).secondaryText, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                        // Closes the scrollable column node opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    // Casts back the variant 1 roles; the toggle and change callbacks come from
                    // the handler and extra fields.
                    BatchSummary summary = (BatchSummary) subject;
                    Product product = (Product) source;
                    List units = (List) items;
                    Lambda0 onToggle = (Lambda0) handler;
                    Lambda1 onChange = (Lambda1) extra;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    HorizontalArrangement start = Arrangements.START;
                    VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // Card content gets 11dp padding on every side and is stacked top to
                        // bottom.
                        Modifier columnModifier = Paddings.all(modifierCompanion, 11.0F);
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, ComposeDefaults.START,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node setters are held in locals because the nested header and
                        // quantity rows below reuse the same setters and key-hash action.
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                        Updater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        NodeAction applyKeyHash = NodeSetters.APPLY_KEY_HASH;
                        Updater.apply(applyKeyHash, composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        Updater.set(setModifier, composer, materialized);
                        ProductBatch batch = summary.batch;
                        List batches = summary.batches;
                        double systemQty = summary.systemQty;
                        // firstFlag hides the system quantity in both the single-batch row and the
                        // plain system line.
                        boolean hideSystemQty = this.firstFlag;
                        // Header choice: a set batch gets its own tag row. Otherwise, more than
                        // one batch gets a count row with an explanation. Otherwise only the
                        // system quantity line shows, or nothing if that is hidden.
                        if (batch != null) {
                            composer.startReplaceGroup(-1181502265);
                            RowPolicy rowPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, rowPolicy);
                            Updater.set(setLocalMap, composer, rowLocalMap);
                            // Sets and applies the key hash through a helper; the outer column
                            // above does the same steps one by one.
                            ComposeSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            Updater.set(setModifier, composer, rowModifier);
                            String number = batch.getBatchNumber();
                            // A null batch number shows "#tanpa nomor"; a batch number "B12" shows
                            // "#B12".
                            Tags.tag("#".concat(number == null ? "tanpa nomor" : number), Tags.DEFAULT_STYLE, false,
                                    composer, 0, 4);
                            Number expiry = batch.getExpiryDate();
                            // Expiry is optional. Each path opens its own group, so the spacer and
                            // date text can appear or vanish without shifting later slots.
                            if (expiry == null) {
                                composer.startReplaceGroup(-1604200224);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1604200223);
                                long expiryMillis = expiry.longValue();
                                Spacers.spacer(composer, Sizes.width(modifierCompanion, 6.0F));
                                // The expiry millis are formatted with the pattern dd MMM yyyy in
                                // the id-ID locale and prefixed with "Exp ".
                                String expiryText = Strings.concat("Exp ",
                                        LayoutHelpers.formatDate(expiryMillis,
                                        new SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"))));
                                long fontSize = TextUnits.fractionalSp(10.5);
                                Texts.show(expiryText, null, Palette.MUTED, fontSize, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, composer, 24960, 0, 262122);
                                composer.end(false);
                            }
                            // The weighted spacer takes the free width, pushing the system
                            // quantity to the row's end.
                            Spacers.spacer(composer, new LayoutWeight(1.0F, true));
                            if (!hideSystemQty) {
                                composer.startReplaceGroup(-1603857487);
                                // This row shows only the formatted quantity, with no unit name
                                // after it.
                                String systemText = Strings.concat("Sistem ", QuantityFormatter.format(systemQty));
                                long fontSize = TextUnits.fractionalSp(10.5);
                                Texts.show(systemText, null, Palette.MUTED, fontSize, FontWeight.MEDIUM, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1603707571);
                                composer.end(false);
                            }
                            LayoutHelpers.endRowWithSpacer(composer, true, modifierCompanion, 8.0F, composer);
                            composer.end(false);
                        } else {
                            float gap;
                            // Exactly one batch, or an empty list, falls through to the plain
                            // system-quantity line instead of the count row.
                            if (batches.size() > 1) {
                                composer.startReplaceGroup(-1180666443);
                                RowPolicy rowPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                                Modifier rowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(setMeasurePolicy, composer, rowPolicy);
                                Updater.set(setLocalMap, composer, rowLocalMap);
                                ComposeSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                                Updater.set(setModifier, composer, rowModifier);
                                // The label puts the batch count between "TERDIRI DARI " and "
                                // BATCH"; with three batches, 3 sits between the two pieces.
                                String countText = Strings.surround(batches.size(), "TERDIRI DARI ", " BATCH");
                                long countSize = TextUnits.sp(10);
                                FontWeight bold = FontWeight.SEMI_BOLD;
                                long mutedColor = Palette.MUTED;
                                Texts.show(countText, new LayoutWeight(1.0F, true), mutedColor, countSize, bold, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                                // secondFlag hides the toggle button; an empty group keeps the
                                // slot shape the same in that case.
                                if (!secondFlag) {
                                    composer.startReplaceGroup(450077922);
                                    Buttons.textButton(onToggle, null, false, null, null,
                                            new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F), BatchRowSlots.TOGGLE_CONTENT,
                                            composer, 817889280, 382);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(1067702052);
                                    composer.end(false);
                                }
                                // Closes the count row, so the explanation text below is placed
                                // under it in the column rather than beside it.
                                composer.end(true);
                                // Says that only the total is counted, and any difference goes
                                // first to the batch whose expiry date is nearest.
                                Texts.show("Hitung totalnya saja \u2014 selisih dialokasikan ke batch ED terdekat lebih dulu.",
                                        null, mutedColor, TextUnits.sp(10), null, null, 0L, null, null, TextUnits.sp(14),
                                        0, false, 0, 0, null, composer, 24966, 48, 260074);
                                // The gap is 8dp after the multi-batch header and 6dp after the
                                // plain system line.
                                gap = 8.0F;
                                SpacerGroups.spacerAndEnd(modifierCompanion, gap, composer, false);
                            } else if (hideSystemQty) {
                                composer.startReplaceGroup(-1179706900);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1179912554);
                                // Unlike the single-batch row, this line adds a space and the
                                // product's unit after the formatted quantity.
                                String systemText = Strings.concatFour("Sistem ", QuantityFormatter.format(systemQty), " ",
                                        product.getUnit());
                                long fontSize = TextUnits.fractionalSp(10.5);
                                Texts.show(systemText, null, Palette.MUTED, fontSize, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, composer, 24960, 0, 262122);
                                gap = 6.0F;
                                SpacerGroups.spacerAndEnd(modifierCompanion, gap, composer, false);
                            }
                        }
                        // The quantity row spaces its children 8dp apart and centres them
                        // vertically.
                        RowPolicy qtyRowPolicy = RowLayouts.measurePolicy(
                                new SpacedArrangement(8.0F, true, new AlignLambda(10)), centerVertically, composer, 54);
                        int qtyKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap qtyLocalMap = composer.currentCompositionLocalMap();
                        Modifier qtyRowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, qtyRowPolicy);
                        Updater.set(setLocalMap, composer, qtyLocalMap);
                        ComposeSupport.updateKeyHash(qtyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(setModifier, composer, qtyRowModifier);
                        // In this variant textState holds a FieldValue, not the String it holds in
                        // variant 0.
                        MutableState textState = this.textState;
                        // Each step and change handler captures textState, onChange, units and
                        // valueState, so a change in any of them rebuilds the handler. units is
                        // compared by instance and the others by equality.
                        boolean inputsChanged = composer.changed(textState) | composer.changed(onChange)
                                | composer.changedInstance(units);
                        MutableState valueState = this.valueState;
                        boolean decrementChanged = inputsChanged | composer.changed(valueState);
                        Object decrement = composer.rememberedValue();
                        if (decrementChanged || decrement == empty) {
                            // The step handlers differ only in their last argument, 0 here and 1
                            // for the increment button below.
                            decrement = new QtyStepLambda(textState, onChange, units, valueState, 0);
                            composer.updateRememberedValue(decrement);
                        }
                        IconButtons.iconButton((Lambda0) decrement, null, false, null, null, null,
                                BatchRowSlots.LEADING_BUTTON_CONTENT, composer, 12582912, 126);
                        FieldValue qtyValue = (FieldValue) textState.getValue();
                        TextStyle qtyStyle = TextStyle.copy((TextStyle) composer.consume(Texts.LOCAL_STYLE), 0L, 0L, null,
                                null, 0L, 0L, null, 16744447);
                        // The keyboard config here is fixed and does not depend on secondFlag,
                        // unlike the value field in variant 0.
                        KeyboardConfig qtyKeyboard = new KeyboardConfig(9, 0, 123);
                        // Weight 1 gives the field the width left over beside the two buttons and
                        // the unit label.
                        LayoutWeight qtyWeight = new LayoutWeight(1.0F, true);
                        boolean qtyChanged = composer.changed(textState) | composer.changed(onChange)
                                | composer.changedInstance(units) | composer.changed(valueState);
                        Object qtyChange = composer.rememberedValue();
                        if (qtyChanged || qtyChange == empty) {
                            qtyChange = new QtyChangeHandler(textState, onChange, units, valueState);
                            composer.updateRememberedValue(qtyChange);
                        }
                        TextFields.valueField(qtyValue, (Lambda1) qtyChange, qtyWeight, false, qtyStyle, null,
                                BatchRowSlots.QTY_PLACEHOLDER, null, null, null, null, null, false, null, qtyKeyboard,
                                null, true, 0, 0, null, null, composer, 12582912, 12779520, 8224600);
                        // The product's base unit name sits between the field and the increment
                        // button.
                        String baseUnitName = product.getUnit();
                        long unitSize = TextUnits.sp(12);
                        long mutedColor = Palette.MUTED;
                        Texts.show(baseUnitName, null, mutedColor, unitSize, FontWeight.MEDIUM, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        boolean incrementChanged = composer.changed(textState) | composer.changed(onChange)
                                | composer.changedInstance(units) | composer.changed(valueState);
                        Object increment = composer.rememberedValue();
                        if (incrementChanged || increment == empty) {
                            increment = new QtyStepLambda(textState, onChange, units, valueState, 1);
                            composer.updateRememberedValue(increment);
                        }
                        IconButtons.styledIconButton((Lambda0) increment, null, false, null,
                                IconButtonColors.colors(Tags.DEFAULT_STYLE, 0L, composer, 24576, 14),
                                BatchRowSlots.TRAILING_BUTTON_CONTENT, composer, 1572864, 46);
                        composer.end(true);
                        // The wholesale section exists only when the product has extra units; an
                        // empty list leaves just an empty group.
                        if (!units.isEmpty()) {
                            composer.startReplaceGroup(-1177543720);
                            Dividers.divider(Paddings.symmetricDefault(modifierCompanion, 0.0F, 9.0F, 1), 0.0F,
                                    Colors.fromArgb(4293848814L), composer, 390, 2);
                            Texts.show("SATUAN GROSIR (opsional)", null, mutedColor, TextUnits.sp(10),
                                    FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    1597830, 0, 262058);
                            // The loop runs inside its own group, so each unit's remembered
                            // handler is matched to a slot by position. The changedInstance(unit)
                            // check rebuilds a handler when a different unit lands in that
                            // position.
                            composer.startReplaceGroup(-730715115);
                            for (ProductUnit unit : (List<ProductUnit>) units) {
                                // Each unit row has 6dp top padding.
                                Modifier unitRowModifier = Paddings.sides(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                                RowPolicy unitRowPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
                                int unitKeyHash = Long.hashCode(composer.compositeKeyHash);
                                CompositionLocalMap unitLocalMap = composer.currentCompositionLocalMap();
                                Modifier unitMaterialized = ModifierMaterializer.materialize(composer, unitRowModifier);
                                NodeFactory unitConstructor = NodeSetters.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(unitConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, unitRowPolicy);
                                Updater.set(NodeSetters.SET_LOCAL_MAP, composer, unitLocalMap);
                                Integer unitKeyHashValue = unitKeyHash;
                                Updater.set(NodeSetters.SET_KEY_HASH, composer, unitKeyHashValue);
                                Updater.apply(NodeSetters.APPLY_KEY_HASH, composer);
                                Updater.set(NodeSetters.SET_MODIFIER, composer, unitMaterialized);
                                String unitName = unit.getUnitName();
                                double conversion = unit.getConversion();
                                // For example, a unit "Box" with conversion 12 over base unit
                                // "pcs" reads "Box = ", then the formatted 12, a space and "pcs".
                                String conversionText = unitName + " = " + QuantityFormatter.format(conversion) + " "
                                        + product.getUnit();
                                long conversionSize = TextUnits.fractionalSp(11.5);
                                Texts.show(conversionText, new LayoutWeight(1.0F, true), 0L, conversionSize, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
                                // valueState maps each unit name to its price text; a unit with no
                                // entry, or a null entry, shows an empty field.
                                String unitPrice = (String) ((Map) valueState.getValue()).get(unit.getUnitName());
                                if (unitPrice == null) {
                                    unitPrice = "";
                                }
                                TextStyle priceStyle = TextStyle.copy((TextStyle) composer.consume(Texts.LOCAL_STYLE), 0L,
                                        0L, null, null, 0L, 0L, null, 16744447);
                                KeyboardConfig priceKeyboard = new KeyboardConfig(9, 0, 123);
                                // Every unit's price field has the same fixed 84dp width.
                                Modifier priceModifier = Sizes.width(modifierCompanion, 84.0F);
                                // The price handler captures the unit and all the shared states
                                // and callbacks, so a change in any of them rebuilds it.
                                boolean priceChanged = composer.changed(valueState) | composer.changedInstance(unit)
                                        | composer.changed(onChange) | composer.changed(textState)
                                        | composer.changedInstance(units);
                                Object priceChange = composer.rememberedValue();
                                if (priceChanged || priceChange == empty) {
                                    priceChange = new PriceChangeLambda(unit, valueState, onChange, units, textState, 21);
                                    composer.updateRememberedValue(priceChange);
                                }
                                TextFields.outlined(unitPrice, (Lambda1) priceChange, priceModifier, false, false,
                                        priceStyle, null, BatchRowSlots.PRICE_PLACEHOLDER, null, null, null, null, false,
                                        null, priceKeyboard, null, true, 0, 0, null, null, composer, 12583296, 12779520,
                                        8224600);
                                composer.end(true);
                            }
                            composer.end(false);
                            // The total box is built in this order: 8dp top padding, full width,
                            // clipped to a 9dp rounded shape, a tinted background, then 11dp and
                            // 8dp of inner padding.
                            Modifier totalModifier = Paddings.symmetric(Backgrounds.background(Clips.clip(
                                    Sizes.fillMaxWidth(Paddings.sides(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                            1.0F), Shapes.rounded(9.0F)),
                                    Colors.fromArgb(4294309365L), Shapes.RECTANGLE), 11.0F, 8.0F);
                            RowPolicy totalPolicy = RowLayouts.measurePolicy(start, ComposeDefaults.TOP, composer, 0);
                            int totalKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap totalLocalMap = composer.currentCompositionLocalMap();
                            Modifier totalMaterialized = ModifierMaterializer.materialize(composer, totalModifier);
                            NodeFactory totalConstructor = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(totalConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, totalPolicy);
                            Updater.set(NodeSetters.SET_LOCAL_MAP, composer, totalLocalMap);
                            Integer totalKeyHashValue = totalKeyHash;
                            Updater.set(NodeSetters.SET_KEY_HASH, composer, totalKeyHashValue);
                            Updater.apply(NodeSetters.APPLY_KEY_HASH, composer);
                            Updater.set(NodeSetters.SET_MODIFIER, composer, totalMaterialized);
                            long totalLabelSize = TextUnits.sp(11);
                            long totalLabelColor = Palette.MUTED;
                            Texts.show("Total fisik", new LayoutWeight(1.0F, true), totalLabelColor, totalLabelSize, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                            // The physical total comes from the units, the quantity state and the
                            // per-unit price map, and is recomputed on each composition of this
                            // branch.
                            double total = StockMath.totalPhysical(units, textState, valueState);
                            Texts.show(ComposeSupport.join(QuantityFormatter.format(total), " ", product.getUnit()), null,
                                    0L, TextUnits.fractionalSp(12.5), FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 1597440, 0, 262062);
                            // Closes the total row node, then the wholesale-section group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1175648628);
                            composer.end(false);
                        }
                        // Closes the card's outer column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }

    /**
     * Builds variant 0. The callback, scope, unit, price state and error state go into the Object
     * fields subject, source, extra, items and handler.
     */
    public ProductBatchContent(boolean firstFlag, boolean secondFlag, ActionCallback callback, CoroutineScope scope,
            MutableState textState, MutableState valueState, ProductUnit unit, MutableState priceState,
            MutableState errorState) {
        variant = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        subject = callback;
        source = scope;
        this.textState = textState;
        this.valueState = valueState;
        extra = unit;
        items = priceState;
        handler = errorState;
    }
}
