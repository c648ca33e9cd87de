/*
 * Composable body that lays out one column for entering a product's price and quantity. Its parts
 * run in order: an optional two-option toggle, then either a nominal-amount field or a quantity
 * stepper, then a discount section, a note card with its edit dialog, an optional choice between
 * two prices, and a subtotal row. Caller-owned MutableState holders are captured at construction
 * and shared with the click and change actions built here, so writes from those actions drive
 * recomposition. Each action is kept in a remembered composer slot and rebuilt only when a
 * captured plain value changes. Every node or group opened is closed in reverse order, and slot
 * reads must happen in the same sequence on every pass.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.util.CurrencyFormatter;

/**
 * Plain values such as prices and flags are fixed for this instance. Values held in the
 * MutableState fields are read fresh on each recomposition, so only those change without a new
 * instance.
 */
public final class PriceInputContent implements Function2 {
    public final boolean $showIcon;
    public final double $paidAmount;
    public final double $sellingPrice;
    public final boolean $showDiscount;
    public final ProductUnit $unit;
    public final double $costPrice;
    public final boolean $showSellingPrice;
    public final boolean $showHppWarning;
    public final double $hpp;
    public final double $sellingPriceValue;
    public final String $note;
    public final boolean $showPriceSelection;
    public final double $selectedPrice;
    /**
     * Read as a Boolean in invoke. False highlights the first toggle option and shows the quantity
     * stepper; true highlights the second option and shows the nominal-amount field.
     */
    public final MutableState isLoadingState;
    public final MutableState nominalState;
    public final MutableState amountState;
    /**
     * Read as a nullable String that is shown as error text below the nominal field or the
     * stepper. Null hides the text, and it is also passed to the stepper and dialog actions.
     */
    public final MutableState nameState;
    public final MutableState discountState;
    public final MutableState hppState;
    public final MutableState sellingPriceState;
    public final MutableState discountTypeState;
    public final MutableState discountValueState;
    public final MutableState discountAmountState;
    public final MutableState noteState;
    public final Product product;
    public final MutableState showUnitState;
    /**
     * Only formatted for the closing row; nothing here recomputes it from the price, quantity or
     * discount.
     */
    public final double subtotal;

    /**
     * Stores every argument as given, with no checks. unit must be non-null whenever the quantity
     * dialog, the price field or the low-price warning is composed, because each of those calls
     * unit.getName().
     */
    public PriceInputContent(boolean showIcon, double paidAmount, double sellingPrice, boolean showDiscount, ProductUnit unit, double costPrice, boolean showSellingPrice, boolean showHppWarning, double hpp, double sellingPriceValue, String note, boolean showPriceSelection, double selectedPrice, MutableState isLoadingState, MutableState nominalState, MutableState amountState, MutableState nameState, MutableState discountState, MutableState hppState, MutableState sellingPriceState, MutableState discountTypeState, MutableState discountValueState, MutableState discountAmountState, MutableState noteState, Product product, MutableState showUnitState, double subtotal) {
        this.$showIcon = showIcon;
        this.$paidAmount = paidAmount;
        this.$sellingPrice = sellingPrice;
        this.$showDiscount = showDiscount;
        this.$unit = unit;
        this.$costPrice = costPrice;
        this.$showSellingPrice = showSellingPrice;
        this.$showHppWarning = showHppWarning;
        this.$hpp = hpp;
        this.$sellingPriceValue = sellingPriceValue;
        this.$note = note;
        this.$showPriceSelection = showPriceSelection;
        this.$selectedPrice = selectedPrice;
        this.isLoadingState = isLoadingState;
        this.nominalState = nominalState;
        this.amountState = amountState;
        this.nameState = nameState;
        this.discountState = discountState;
        this.hppState = hppState;
        this.sellingPriceState = sellingPriceState;
        this.discountTypeState = discountTypeState;
        this.discountValueState = discountValueState;
        this.discountAmountState = discountAmountState;
        this.noteState = noteState;
        this.product = product;
        this.showUnitState = showUnitState;
        this.subtotal = subtotal;
    }

    /**
     * Called by the runtime with the composer and packed change flags, and always returns Unit.
     * Every part is emitted inside one outer column node that the two final end calls close.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
        HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
        VerticalAlignment top = ComposeConstants.TOP;
        // When the two low bits of changed equal 2, the second argument is false and the composer
        // may skip. For example, changed = 6 gives 6 & 3 = 2, while changed = 7 gives 3 and forces
        // execution. A skip goes to skipToGroupEnd at the bottom.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The outer column puts 16 units of space between children and starts them at the
            // leading edge.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, true, new AlignmentLambda(10)), ComposeConstants.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // A reusable node is opened, then either created on first insertion or reused on later
            // passes. The four setters that follow must run before any child is emitted; the same
            // pattern repeats for every row below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            NodeUpdate keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            Updater.update(keyHashUpdate, composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, columnModifier);
            boolean showIcon = this.$showIcon;
            double sellingPrice = this.$sellingPrice;
            MutableState isLoading = this.isLoadingState;
            MutableState nominal = this.nominalState;
            MutableState amount = this.amountState;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Sentinel that rememberedValue returns for a slot with nothing stored yet. Each
            // remember block below compares against it and stores a value only on the first pass
            // or when a captured input changed.
            Object empty = ComposerCompanion.EMPTY;
            if (showIcon) {
                // Two-option toggle row driven by isLoadingState
                composer.startReplaceGroup(1957113102);
                // Full-width container clipped to 10-unit rounded corners, tinted, and padded by 4
                // so both options sit inside it.
                Modifier toggleModifier = PaddingModifiers.padding(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), RoundedCornerShapes.rounded(10.0F)), Colors.fromArgb(4293980400L), Shapes.RECTANGLE), 4.0F);
                RowMeasurePolicy togglePolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda(10)), top, composer, 6);
                int toggleKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap toggleLocalMap = composer.currentCompositionLocalMap();
                Modifier toggleMaterialized = ModifierMaterializer.materialize(composer, toggleModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, togglePolicy);
                Updater.set(setLocalMap, composer, toggleLocalMap);
                ComposeHelpers.setKeyHash(toggleKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                Updater.set(setModifier, composer, toggleMaterialized);
                Modifier firstOptionModifier = ClipModifiers.clip(rowScope.weight(modifier, 1.0F, true), RoundedCornerShapes.rounded(8.0F));
                // rememberedValue and updateRememberedValue work on the next slot in order, so
                // adding, removing or reordering a remember block shifts every later slot in this
                // group.
                Object firstOptionClick = composer.rememberedValue();
                if (firstOptionClick == empty) {
                    firstOptionClick = new StateAction(isLoading, 5);
                    composer.updateRememberedValue(firstOptionClick);
                }
                // Colored when isLoading is false and transparent otherwise. The second option
                // uses the opposite test, so exactly one option is highlighted at a time.
                Surfaces.surface(Clickables.clickable(15, (Function0) firstOptionClick, firstOptionModifier, null, false), null,
                        !((Boolean) isLoading.getValue()).booleanValue() ? Colors.fromArgb(4283215696L) : ColorUtils.TRANSPARENT, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.composableLambda(-1058933035, new StateSlotContent(isLoading, 8), composer), composer, 12582912, 122);
                Modifier secondOptionModifier = ClipModifiers.clip(rowScope.weight(modifier, 1.0F, true), RoundedCornerShapes.rounded(8.0F));
                // The second action captures sellingPrice by value, so it is rebuilt when the
                // price changes. Without that check, a click would keep using the price from the
                // first composition.
                boolean priceChanged = composer.changed(sellingPrice);
                Object secondOptionClick = composer.rememberedValue();
                if (priceChanged || secondOptionClick == empty) {
                    secondOptionClick = new PaymentModeAction(sellingPrice, isLoading, nominal, amount, 0);
                    composer.updateRememberedValue(secondOptionClick);
                }
                Modifier secondClickable = Clickables.clickable(15, (Function0) secondOptionClick, secondOptionModifier, null, false);
                long secondColor = ((Boolean) isLoading.getValue()).booleanValue() ? Colors.fromArgb(4284513675L) : ColorUtils.TRANSPARENT;
                Object secondContent = ComposableLambdas.composableLambda(1950323276, new StateSlotContent(isLoading, 10), composer);
                Surfaces.surface(secondClickable, null, secondColor, 0L, 0.0F, 0.0F, null, secondContent, composer, 12582912, 122);
                // true closes the row node and false closes the replace group, matching the order
                // in which they were opened.
                composer.end(true);
                composer.end(false);
            } else {
                // The hidden case still opens and closes a group with its own key, so the composer
                // can swap the toggle in or out without mismatching later slots.
                composer.startReplaceGroup(1959781799);
                composer.end(false);
            }
            // Read after the toggle, so one click that flips isLoading recomposes both the option
            // colors and this branch choice.
            boolean paying = (Boolean) isLoading.getValue();
            ProductUnit unit = this.$unit;
            MutableState errorState = this.nameState;
            if (paying) {
                composer.startReplaceGroup(1959972945);
                String nominalText = (String) nominal.getValue();
                Modifier nominalModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                Object nominalChange = composer.rememberedValue();
                if (nominalChange == empty) {
                    nominalChange = new TextChangeAction(nominal, 19);
                    composer.updateRememberedValue(nominalChange);
                }
                Function1 onNominalChange = (Function1) nominalChange;
                TextFields.labeledTextField(nominalText, onNominalChange, "Nominal yang dibayar", nominalModifier, false, "Contoh: 20.000", false, composer, 200112, 80);
                double paidAmount = this.$paidAmount;
                // The card needs both amounts above zero. For example, paidAmount 0 with
                // sellingPrice 12000 takes the empty group instead.
                if (paidAmount > 0.0 && sellingPrice > 0.0) {
                    composer.startReplaceGroup(1960377030);
                    long cardColor = Colors.fromArgb(4294309365L);
                    RoundedShape cardShape = RoundedCornerShapes.rounded(8.0F);
                    Surfaces.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), cardShape, cardColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(-1205232765, new PaidAmountContent(unit, amount, paidAmount), composer),
                            composer, 12583302, 120);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1962183431);
                    composer.end(false);
                }
                // The holder is read twice. getClass() on the second read throws a
                // NullPointerException if the value became null between the reads.
                if ((String) errorState.getValue() != null) {
                    composer.startReplaceGroup(1962262729);
                    String errorText = (String) errorState.getValue();
                    errorText.getClass();
                    TextStyle errorStyle = ((Typography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).bodySmall;
                    Texts.text(errorText, null, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle,
                            composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1962497895);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1962772214);
                Modifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // Space-between row: label on the left, stepper on the right, both vertically
                // centered.
                RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
                int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
                Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, headerPolicy);
                Updater.set(setLocalMap, composer, headerLocalMap);
                ComposeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                Updater.set(setModifier, composer, headerMaterialized);
                CompositionLocal typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY;
                TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                CompositionLocal colorSchemeLocal = ColorSchemeLocal.LOCAL_COLOR_SCHEME;
                Texts.text("", null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6,
                        0, 131066);
                // Quantity stepper: decrease, quantity button, increase
                RowMeasurePolicy stepperPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda(10)), centerVertically, composer, 54);
                int stepperKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap stepperLocalMap = composer.currentCompositionLocalMap();
                Modifier stepperMaterialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, stepperPolicy);
                Updater.set(setLocalMap, composer, stepperLocalMap);
                ComposeHelpers.setKeyHash(stepperKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                Updater.set(setModifier, composer, stepperMaterialized);
                Modifier decrementModifier = ClipModifiers.clip(SizeModifiers.size(modifier, 36.0F), RoundedCornerShapes.rounded(8.0F));
                boolean showDiscount = this.$showDiscount;
                // The decrement action captures showDiscount by value, so a changed flag forces a
                // new action. The amount, discount and error holders it also gets are stable
                // references.
                boolean discountChanged = composer.changed(showDiscount);
                Object decrementClick = composer.rememberedValue();
                MutableState discount = this.discountState;
                if (discountChanged || decrementClick == empty) {
                    decrementClick = new DecrementAction(showDiscount, amount, discount, errorState, 4);
                    composer.updateRememberedValue(decrementClick);
                }
                Surfaces.surface(Clickables.clickable(15, (Function0) decrementClick, decrementModifier, null, false), RoundedCornerShapes.rounded(8.0F), Colors.fromArgb(4294940672L), 0L, 0.0F, 0.0F, null,
                        ButtonContents.DECREASE_CONTENT, composer, 12583296, 120);
                // The quantity button's action captures only the hppState holder, so it is stored
                // once and never rebuilt.
                Object quantityClick = composer.rememberedValue();
                if (quantityClick == empty) {
                    quantityClick = new StateAction(this.hppState, 6);
                    composer.updateRememberedValue(quantityClick);
                }
                Function0 onQuantityClick = (Function0) quantityClick;
                Modifier quantityModifier = SizeModifiers.widthIn(modifier, 48.0F, 0.0F, 2);
                RoundedShape quantityShape = RoundedCornerShapes.rounded(8.0F);
                PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                Buttons.button(onQuantityClick, quantityModifier, false, quantityShape, ButtonDefaults.buttonColors(Colors.fromArgb(4283215696L), ColorUtils.WHITE, composer, 12), new PaddingValues(14.0F, 8.0F, 14.0F, 8.0F),
                        ComposableLambdas.composableLambda(1409582235, new QuantityLabelContent(showDiscount, unit, amount, 10), composer), composer, 817889334, 356);
                Modifier incrementModifier = ClipModifiers.clip(SizeModifiers.size(modifier, 36.0F), RoundedCornerShapes.rounded(8.0F));
                boolean discountFlagChanged = composer.changed(showDiscount);
                double costPrice = this.$costPrice;
                // Joined with a non-short-circuit | so both changed() calls run on every pass.
                // Each call consumes a slot, and skipping one would misalign every later
                // comparison in this group.
                boolean incrementChanged = discountFlagChanged | composer.changed(costPrice);
                Object incrementClick = composer.rememberedValue();
                if (incrementChanged || incrementClick == empty) {
                    incrementClick = new IncrementAction(showDiscount, costPrice, amount, errorState, discount);
                    composer.updateRememberedValue(incrementClick);
                }
                Surfaces.surface(Clickables.clickable(15, (Function0) incrementClick, incrementModifier, null, false), RoundedCornerShapes.rounded(8.0F), Colors.fromArgb(4283215696L), 0L, 0.0F, 0.0F, null,
                        ButtonContents.INCREASE_CONTENT, composer, 12583296, 120);
                // The first end closes the stepper row and the second closes the header row, in
                // reverse order of opening.
                composer.end(true);
                composer.end(true);
                // The quantity dialog is composed only while showDiscount is true. Its change,
                // confirm and dismiss callbacks all share the amount, discount and error holders.
                if (showDiscount) {
                    composer.startReplaceGroup(1968282805);
                    String unitName = unit.getName();
                    boolean costChanged = composer.changed(costPrice);
                    Object quantityChange = composer.rememberedValue();
                    // The change handler captures costPrice, so it is rebuilt when the cost
                    // changes. The confirm and dismiss handlers capture only holders, so they are
                    // stored once.
                    if (costChanged || quantityChange == empty) {
                        quantityChange = new QuantityChangeAction(costPrice, discount, amount, errorState, 1);
                        composer.updateRememberedValue(quantityChange);
                    }
                    Function1 onQuantityChange = (Function1) quantityChange;
                    Object quantityConfirm = composer.rememberedValue();
                    if (quantityConfirm == empty) {
                        quantityConfirm = new QuantityConfirmAction(amount, discount, errorState, 9);
                        composer.updateRememberedValue(quantityConfirm);
                    }
                    Function1 onQuantityConfirm = (Function1) quantityConfirm;
                    Object quantityDismiss = composer.rememberedValue();
                    if (quantityDismiss == empty) {
                        quantityDismiss = new DialogDismissAction(amount, discount, errorState, 24);
                        composer.updateRememberedValue(quantityDismiss);
                    }
                    QuantityDialog.show(unitName, onQuantityChange, onQuantityConfirm, (Function0) quantityDismiss, null, composer, 27696);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1969222663);
                    composer.end(false);
                }
                // Same error line as in the nominal branch, but here the typography and
                // color-scheme locals are reused from the header row.
                if ((String) errorState.getValue() != null) {
                    composer.startReplaceGroup(1969327257);
                    String errorText = (String) errorState.getValue();
                    errorText.getClass();
                    TextStyle errorStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                    Texts.text(errorText, null, ((ColorScheme) composer.consume(colorSchemeLocal)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0,
                            0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1969543079);
                    composer.end(false);
                }
                // The price field edits sellingPriceState as text. The label appends the unit's
                // name, and the placeholder is built from sellingPrice.
                if (this.$showSellingPrice) {
                    composer.startReplaceGroup(1969694700);
                    MutableState sellingPriceInput = this.sellingPriceState;
                    String priceText = (String) sellingPriceInput.getValue();
                    String priceLabel = Strings.concat("Harga Jual per ", unit.getName());
                    String pricePlaceholder = ComposeHelpers.formatDecimal(new Object[]{sellingPrice}, 1, "", ",", ".");
                    Modifier priceModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    Object priceChange = composer.rememberedValue();
                    if (priceChange == empty) {
                        priceChange = new TextChangeAction(sellingPriceInput, 21);
                        composer.updateRememberedValue(priceChange);
                    }
                    TextFields.labeledTextField(priceText, (Function1) priceChange, priceLabel, priceModifier, false, pricePlaceholder, false, composer, 3120, 80);
                    double hpp;
                    // hpp is assigned only after the flag check passes. The warning needs a
                    // positive hpp and a strictly lower price: for example, hpp 10000 with
                    // sellingPriceValue 9000 shows it, but 10000 does not.
                    if (this.$showHppWarning && (hpp = this.$hpp) > 0.0 && this.$sellingPriceValue < hpp) {
                        composer.startReplaceGroup(1970203751);
                        String warningUnit = unit.getName();
                        CurrencyFormatter.INSTANCE.getClass();
                        // The hpp amount goes through the same CurrencyFormatter as the subtotal,
                        // so both show the same currency style.
                        String warning = Strings.concatAll("\u26a0 Harga di bawah HPP per ", warningUnit, " (", CurrencyFormatter.format(hpp), ")");
                        TextStyle warningStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                        Texts.text(warning, null, Colors.fromArgb(4293284096L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, composer,
                                384, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1970502343);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1970520199);
                    composer.end(false);
                }
                composer.end(false);
            }
            // A discount counts only when its type is not "NONE" and its value is above zero. For
            // example, a value of 0 with any type, or any value with type "NONE", gives
            // hasDiscount false.
            boolean noDiscountType = Equality.areEqual((String) this.discountTypeState.getValue(), "NONE");
            MutableState discountValue = this.discountValueState;
            boolean hasDiscount = !noDiscountType && ((Number) discountValue.getValue()).doubleValue() > 0.0;
            // The raw value is passed whether or not hasDiscount is true.
            double discountAmountValue = ((Number) discountValue.getValue()).doubleValue();
            Object discountClick = composer.rememberedValue();
            if (discountClick == empty) {
                discountClick = new StateAction(this.discountAmountState, 10);
                composer.updateRememberedValue(discountClick);
            }
            Function0 onDiscountClick = (Function0) discountClick;
            DiscountSection.show(hasDiscount, this.$note, discountAmountValue, onDiscountClick, composer, 3072);
            Object noteDialogValue = composer.rememberedValue();
            if (noteDialogValue == empty) {
                // Dialog visibility is held locally: created once with false, stored in a slot,
                // and lost when this content leaves composition.
                noteDialogValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(noteDialogValue);
            }
            MutableState showNoteDialog = (MutableState) noteDialogValue;
            MutableState note = this.noteState;
            // A non-blank note selects fixed colors for the card. A blank note takes its
            // background and border from the theme instead, at reduced alpha.
            boolean noteBlank = StringChecks.isBlank((String) note.getValue());
            boolean hasNote = !noteBlank;
            Modifier noteModifier = ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), RoundedCornerShapes.rounded(8.0F));
            Object noteClick = composer.rememberedValue();
            if (noteClick == empty) {
                noteClick = new StateAction(showNoteDialog, 11);
                composer.updateRememberedValue(noteClick);
            }
            Modifier noteClickable = Clickables.clickable(15, (Function0) noteClick, noteModifier, null, false);
            long noteBackground;
            if (!noteBlank) {
                noteBackground = ComposeHelpers.colorInGroup(composer, -629144692, false, 4294964192L);
            } else {
                composer.startReplaceGroup(-629142643);
                // Half-transparent surfaceVariant as the background when the note is blank.
                noteBackground = ColorUtils.withAlpha(0.5F, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).surfaceVariant);
                composer.end(false);
            }
            RoundedShape noteShape = RoundedCornerShapes.rounded(8.0F);
            long noteBorderColor;
            if (!noteBlank) {
                // The border is drawn at alpha 0.5 for a filled note and alpha 0.3 of the theme
                // outline for a blank note.
                noteBorderColor = ColorUtils.withAlpha(0.5F, ComposeHelpers.colorInGroup(composer, -629135635, false, 4294940672L));
            } else {
                composer.startReplaceGroup(-629133779);
                noteBorderColor = ColorUtils.withAlpha(0.3F, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).outline);
                composer.end(false);
            }
            Surfaces.surface(noteClickable, noteShape, noteBackground, 0L, 0.0F, 0.0F, Borders.border(1.0F, noteBorderColor), ComposableLambdas.composableLambda(-348815594, new NoteCardContent(3, note, hasNote), composer), composer, 12582912,
                    56);
            // The dialog is composed only while showNoteDialog is true, and the card's click
            // action is the only one here built on that holder before it opens.
            if ((Boolean) showNoteDialog.getValue()) {
                composer.startReplaceGroup(1973701636);
                Object draftValue = composer.rememberedValue();
                if (draftValue == empty) {
                    // The draft is seeded from the current note when the dialog first opens.
                    // Because it lives inside this replace group, closing the dialog drops it, so
                    // reopening seeds it again from the latest note.
                    draftValue = SnapshotStates.mutableStateOf((String) note.getValue());
                    composer.updateRememberedValue(draftValue);
                }
                MutableState noteDraft = (MutableState) draftValue;
                Object dismissNote = composer.rememberedValue();
                if (dismissNote == empty) {
                    dismissNote = new StateAction(showNoteDialog, 12);
                    composer.updateRememberedValue(dismissNote);
                }
                // Only the confirm slot receives both noteDraft and note. The dismiss action and
                // the second button slot receive only showNoteDialog, and the text slot receives
                // only noteDraft.
                Dialogs.alertDialog((Function0) dismissNote, ComposableLambdas.composableLambda(141907014, new NoteSaveButton(noteDraft, note, showNoteDialog, 5), composer), null,
                        ComposableLambdas.composableLambda(-1697648892, new StateSlotContent(showNoteDialog, 7), composer), null, ComposableLambdas.composableLambda(757762498, new NoteDialogTitle(7, this.product, note), composer),
                        ComposableLambdas.composableLambda(-162015455, new StateSlotContent(noteDraft, 9), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1976318439);
                composer.end(false);
            }
            double selectedPrice;
            // The choice appears only when it is enabled and the selected price differs from
            // sellingPrice. Doubles are compared exactly, so 15000.0 against 15000.0 hides it,
            // while any difference at all shows it.
            if (this.$showPriceSelection && (selectedPrice = this.$selectedPrice) != sellingPrice) {
                // Choice between the normal selling price and the selected price
                ComposeHelpers.startGroupWithSpacer(composer, 1976594773, modifier, 4.0F, composer);
                Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).titleSmall;
                Texts.text("Pilih Harga:", null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0,
                        131006);
                Modifier optionsModifier = ModifierHelpers.spacerThenFillMaxWidth(modifier, 4.0F, composer, modifier, 1.0F);
                RowMeasurePolicy optionsPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(10)), top, composer, 6);
                int optionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap optionsLocalMap = composer.currentCompositionLocalMap();
                Modifier optionsMaterialized = ModifierMaterializer.materialize(composer, optionsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, optionsPolicy);
                Updater.set(setLocalMap, composer, optionsLocalMap);
                ComposeHelpers.setKeyHash(optionsKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                Updater.set(setModifier, composer, optionsMaterialized);
                Modifier normalOptionModifier = ClipModifiers.clip(rowScope.weight(modifier, 1.0F, true), RoundedCornerShapes.rounded(8.0F));
                Object normalClick = composer.rememberedValue();
                // This holder colors the two options: false highlights the normal-price option and
                // true highlights the selected-price option. Both option actions and both content
                // slots share it.
                MutableState showUnit = this.showUnitState;
                if (normalClick == empty) {
                    normalClick = new StateAction(showUnit, 3);
                    composer.updateRememberedValue(normalClick);
                }
                Modifier normalClickable = Clickables.clickable(15, (Function0) normalClick, normalOptionModifier, null, false);
                long normalColor;
                // Mirrors the test on the second option, so exactly one option takes an accent
                // color and the other takes surfaceVariant.
                if (!(Boolean) showUnit.getValue()) {
                    normalColor = ComposeHelpers.colorInGroup(composer, -648081564, false, 4283215696L);
                } else {
                    composer.startReplaceGroup(-648078079);
                    normalColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).surfaceVariant;
                    composer.end(false);
                }
                Surfaces.surface(normalClickable, RoundedCornerShapes.rounded(8.0F), normalColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(-540771314, new PriceOptionContent(sellingPrice, showUnit, 6), composer), composer,
                        12582912, 120);
                Modifier altOptionModifier = ClipModifiers.clip(rowScope.weight(modifier, 1.0F, true), RoundedCornerShapes.rounded(8.0F));
                Object altClick = composer.rememberedValue();
                if (altClick == empty) {
                    altClick = new StateAction(showUnit, 4);
                    composer.updateRememberedValue(altClick);
                }
                Modifier altClickable = Clickables.clickable(15, (Function0) altClick, altOptionModifier, null, false);
                long altColor;
                if ((Boolean) showUnit.getValue()) {
                    altColor = ComposeHelpers.colorInGroup(composer, -648028604, false, 4294940672L);
                } else {
                    composer.startReplaceGroup(-648025119);
                    altColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).surfaceVariant;
                    composer.end(false);
                }
                Surfaces.surface(altClickable, RoundedCornerShapes.rounded(8.0F), altColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(841553349, new PriceOptionContent(selectedPrice, showUnit, 7), composer), composer,
                        12582912, 120);
                // true closes the options row and false closes the group opened with the spacer
                // helper.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1980425319);
                composer.end(false);
            }
            // Unlike the sections above, the subtotal row has no condition, so it is composed on
            // every pass that is not skipped.
            Modifier subtotalModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy subtotalPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int subtotalKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap subtotalLocalMap = composer.currentCompositionLocalMap();
            Modifier subtotalMaterialized = ModifierMaterializer.materialize(composer, subtotalModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, subtotalPolicy);
            Updater.set(setLocalMap, composer, subtotalLocalMap);
            ComposeHelpers.setKeyHash(subtotalKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            Updater.set(setModifier, composer, subtotalMaterialized);
            CompositionLocal subtotalTypography = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyle subtotalLabelStyle = ((Typography) composer.consume(subtotalTypography)).bodyMedium;
            Texts.text("Subtotal", null, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtotalLabelStyle, composer, 6,
                    0, 131066);
            CurrencyFormatter.INSTANCE.getClass();
            // Shows the subtotal passed in at construction, so it updates only when the caller
            // builds a new instance.
            String subtotalText = CurrencyFormatter.format(this.subtotal);
            TextStyle subtotalStyle = ((Typography) composer.consume(subtotalTypography)).titleMedium;
            FontWeight bold = FontWeight.BOLD;
            Texts.text(subtotalText, null, Colors.fromArgb(4283215696L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, subtotalStyle, composer, 1573248, 0,
                    131002);
            // The first end closes the subtotal row and the second closes the outer column opened
            // at the top of invoke.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
