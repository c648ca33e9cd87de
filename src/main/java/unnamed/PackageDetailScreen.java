/*
 * Renders one of several composable blocks, or updates state, depending on caseIndex; each branch
 * reads and writes the same three MutableState fields but gives them its own meaning (a list, a
 * flag, a text, a product, a selection). Most branches take a scope, a Composer and a change mask,
 * emit nested layout nodes and close each with composer.end in reverse order. When the composer
 * reports nothing to redo they call skipToGroupEnd instead. Cases 1, 6 and 8 build new instances
 * of this class for cases 2, 5 and 7 to draw menu or card content, and case 1 reorders the states
 * when it does so. Case 12 writes a String and two Doubles into the states, and draws nothing.
 */
package unnamed;

import id.selberel.pos.data.entity.PaymentMethod;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Composable content shared by several screens; {@code caseIndex} selects which block runs
 * and the three states are interpreted by that block.
 */
public final class PackageDetailScreen implements ComposableLambda {
    /**
     * Chooses the branch of invoke. Values 0 to 12 each have their own case and any other value
     * runs the default variant-count block, so an unexpected index still renders something.
     */
    public final int caseIndex;
    /**
     * First constructor argument. Depending on the case it holds a list of package items, payment
     * methods, users or product units, a selected payment method, an image URL, an order type, or
     * comma-separated text.
     */
    public final MutableState itemsState;
    /**
     * Second constructor argument. Used as a validation flag, a picker or menu flag, a name, table
     * text, a Product or an option-group name, depending on the case.
     */
    public final MutableState nameState;
    /**
     * Third constructor argument. Used as a second text field, a menu source, a detail line, a
     * note or a list handed to product cards, depending on the case.
     */
    public final MutableState priceState;

    /**
     * Argument order is items, name, price, then the case. Callers in cases 1, 6 and 8 rely on
     * this order to reorder or pass the outer states through to the inner block.
     */
    public PackageDetailScreen(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.caseIndex = i;
        this.itemsState = mutableState;
        this.nameState = mutableState2;
        this.priceState = mutableState3;
    }

    /**
     * Draws a full-width row holding two equal-weight boxes, each with a selector field. The
     * second box also owns a dropdown menu whose open flag is kept in remembered local state. Runs
     * for caseIndex 10, with the same scope, composer and mask arguments as invoke.
     */
    private final Object invoke$lambda$10(Object o, Object o1, Object o2) {
        LazyScope scope = (LazyScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        scope.getClass();
        // Bit 0x10 together with a clear bit 0x1 lets the composer skip. For example, changed = 16
        // makes the second argument false and leads to skipToGroupEnd, while changed = 0 or 17
        // runs the body.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier companion = Modifier.companion;
            Modifier2 rowModifier = Padding.fillSize(companion, 1.0F);
            RowPolicy rowPolicy = BorderShapes.create(new CornerShape(8.0F, true, new CoroutineErrors(10)), Alignment.top, composer, 6);
            // The compound key hash is read before startNode, so the node records the key of the
            // group that contains it, not that of a child.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier2 composedRow = ModifierKt.composed(composer, rowModifier);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush nodeFactory = ColorKeys.nodeFactory;
            // Emit a layout node: create it while inserting, otherwise reuse the existing one.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied to the node just
            // started or reused. They must follow startNode, because they act on the current node.
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposeLayoutSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ColorKeys.setLocalMap;
            ComposeLayoutSetter.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ColorKeys.setCompositeKeyHash;
            ComposeLayoutSetter.set(setKeyHash, composer, keyHashValue);
            NodeUpdater applyKeyHash = ColorKeys.applyKeyHash;
            ComposeLayoutSetter.setBool(applyKeyHash, composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposeLayoutSetter.set(setModifier, composer, composedRow);
            // Rejects a non-positive weight before the modifier is built. With the constant 1.0
            // the check passes, and the clamp below leaves the weight at 1.0.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Weights above Float.MAX_VALUE are capped there, so an infinite weight would become
            // the largest finite float.
            BorderStroke firstWeight = new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            AlignmentBox topStart = Alignment.topStart;
            BoxPolicy firstBoxPolicy = BoxPolicies.create(topStart, false);
            int firstKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap firstLocalMap = composer.currentLocalMap();
            Modifier2 composedFirst = ModifierKt.composed(composer, firstWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(setMeasurePolicy, composer, firstBoxPolicy);
            ComposeLayoutSetter.set(setLocalMap, composer, firstLocalMap);
            ComposeHelpers.updateKeyHash(firstKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeLayoutSetter.set(setModifier, composer, composedFirst);
            // rememberedValue returns ComposerDefaults.empty until something has been stored at
            // this slot. The click action is therefore built once and then reused on every
            // recomposition.
            Object onFirstClick = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (onFirstClick == empty) {
                // The first selector's click acts on itemsState through ToggleStateAction. Its
                // label is drawn from nameState, so in this block the two states share one picker.
                onFirstClick = new ToggleStateAction(this.itemsState, 18);
                composer.updateRememberedValue(onFirstClick);
            }
            SelectorField.show((Function0) onFirstClick, Padding.fillSize(companion, 1.0F), false, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(557323633, new StateTextContent(nameState, 27), composer),
                    composer, 805306422, 508);
            // Closes only the first weighted box. The row stays open for the second box.
            composer.end(true);
            // Open flag for the dropdown, created false on first composition and stored in the
            // slot table. It survives recomposition and belongs to this call site only.
            Object expandedHolder = composer.rememberedValue();
            if (expandedHolder == empty) {
                expandedHolder = CartUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(expandedHolder);
            }
            MutableState expandedState = (MutableState) expandedHolder;
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // The second box gets its own weight modifier so the two boxes split the row evenly.
            // Each has weight 1.0, giving each one half of the width.
            BorderStroke secondWeight = new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            BoxPolicy secondBoxPolicy = BoxPolicies.create(topStart, false);
            int secondKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap secondLocalMap = composer.currentLocalMap();
            Modifier2 composedSecond = ModifierKt.composed(composer, secondWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(setMeasurePolicy, composer, secondBoxPolicy);
            ComposeLayoutSetter.set(setLocalMap, composer, secondLocalMap);
            ComposeHelpers.updateKeyHash(secondKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeLayoutSetter.set(setModifier, composer, composedSecond);
            Object onSecondClick = composer.rememberedValue();
            if (onSecondClick == empty) {
                // The second selector acts on the local expanded flag, not on a field state.
                // Clicking it therefore changes whether the menu below is shown.
                onSecondClick = new ToggleStateAction(expandedState, 12);
                composer.updateRememberedValue(onSecondClick);
            }
            MutableState secondSource = this.priceState;
            SelectorField.show((Function0) onSecondClick, Padding.fillSize(companion, 1.0F), false, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(636404072, new StateTextContent(secondSource, 28), composer),
                    composer, 805306422, 508);
            // Read on every recomposition, so a change made by the click or dismiss action is
            // reflected in the menu's visibility on the next pass.
            boolean expanded = (Boolean) expandedState.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                // Dismiss also goes through ToggleStateAction on expandedState, with a different
                // variant number from the click action.
                onDismiss = new ToggleStateAction(expandedState, 13);
                composer.updateRememberedValue(onDismiss);
            }
            // The menu items get both priceState and the expanded flag, which lets a selection
            // write the value and close the menu.
            ToggleComposable.menu(expanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaFactory.composableLambda(94553456, new MenuContent(secondSource, expandedState, 20), composer),
                    composer, 48, 2044);
            // Closes the second box first and then the row, in reverse order of their startNode
            // calls. Dropping either end leaves the composer's node stack unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            // Taken when the mask says nothing changed: the whole group is skipped and the earlier
            // nodes are kept as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the basic-information section: a bold title and two full-width text fields. The first
     * field is bound to itemsState and the second to priceState, while nameState controls whether
     * the first shows an error. Runs for caseIndex 11.
     */
    private final Object invoke$lambda$11(Object o, Object o1, Object o2) {
        ColumnScope scope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            MeasurePolicyRoles columnPolicy = PaddingFactory.create(new CornerShape(16.0F, true, new CoroutineErrors(10)), Alignment.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier companion = Modifier.companion;
            Modifier2 composedColumn = ModifierKt.composed(composer, companion);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush nodeFactory = ColorKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(ColorKeys.setMeasurePolicy, composer, columnPolicy);
            ComposeLayoutSetter.set(ColorKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeLayoutSetter.set(ColorKeys.setCompositeKeyHash, composer, keyHashValue);
            ComposeLayoutSetter.setBool(ColorKeys.applyKeyHash, composer);
            ComposeLayoutSetter.set(ColorKeys.setModifier, composer, composedColumn);
            // Typography and colour sets are read from composition locals with consume, so the
            // text follows whatever theme the caller provides.
            TextStyle titleStyle = ((AppColors) composer.consume(AppTheme.typographyKey)).titleStyle;
            FontWeights bold = TextAlign.bold;
            Text.show("Informasi Dasar", null, ((AppColors2) composer.consume(LocalAppColors.colorsKey)).primary, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572870, 0, 131002);
            MutableState firstState = this.itemsState;
            String firstValue = (String) firstState.getValue();
            Modifier2 firstModifier = Padding.fillSize(companion, 1.0F);
            // The error shows only when the nameState flag is true and the first text is blank.
            // For example, flag true with "   " shows the error, flag false with "" does not, and
            // flag true with "Paket A" does not.
            boolean firstError = (Boolean) nameState.getValue() && StringSplitter.isBlank((String) firstState.getValue());
            Object onFirstChange = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (onFirstChange == empty) {
                // The change handler writes typed text back into itemsState. It is remembered, so
                // the field keeps the same handler instance across recompositions.
                onFirstChange = new TextStateUpdater(firstState, 3);
                composer.updateRememberedValue(onFirstChange);
            }
            BottomSheet.show(firstValue, (Function1) onFirstChange, firstModifier, false, false, null, ContextTracker.firstLabel, ContextTracker.firstPlaceholder, null, null, null, null, firstError, null, null, null,
                    true, 0, 0, null, null, composer, 14156208, 12582912, 8249144);
            MutableState secondState = this.priceState;
            String secondValue = (String) secondState.getValue();
            Modifier2 secondModifier = Padding.fillSize(companion, 1.0F);
            Object onSecondChange = composer.rememberedValue();
            if (onSecondChange == empty) {
                onSecondChange = new TextStateUpdater(secondState, 4);
                composer.updateRememberedValue(onSecondChange);
            }
            // The second field always passes false as its error argument, so only the first field
            // is ever marked invalid here.
            BottomSheet.show(secondValue, (Function1) onSecondChange, secondModifier, false, false, null, ContextTracker.secondLabel, ContextTracker.secondPlaceholder, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
            // Ends the column opened at the start of this method. It is the only node this method
            // opens itself.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int caseIndex = this.caseIndex;
        Object empty = ComposerDefaults.empty;
        Modifier companion = Modifier.companion;
        kotlin.Unit unit = Unit.INSTANCE;
        int counter = 0;
        MutableState priceState = this.priceState;
        MutableState nameState = this.nameState;
        MutableState itemsState = this.itemsState;
        // Every case returns Unit, so callers treat all variants as plain composable or
        // side-effect lambdas whatever they draw.
        switch (caseIndex) {
            case 0:
                {
                    // Package-content block: a header with a count title, a hint and an add
                    // button, an empty message when the list is empty, and one bordered card per
                    // item in itemsState.
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        CornerShape columnSpacing = new CornerShape(10.0F, true, new CoroutineErrors(10));
                        AlignmentHorizontal start = Alignment.start;
                        MeasurePolicyRoles columnPolicy = PaddingFactory.create(columnSpacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier2 composedColumn = ModifierKt.composed(composer, companion);
                        ChartDefaultsHolder.chartDefaults.getClass();
                        Brush nodeFactory = ColorKeys.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = ColorKeys.setLocalMap;
                        ComposeLayoutSetter.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ColorKeys.setCompositeKeyHash;
                        ComposeLayoutSetter.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater applyKeyHash = ColorKeys.applyKeyHash;
                        ComposeLayoutSetter.setBool(applyKeyHash, composer);
                        NodeSetter setModifier = ColorKeys.setModifier;
                        ComposeLayoutSetter.set(setModifier, composer, composedColumn);
                        Modifier2 headerModifier = Padding.fillSize(companion, 1.0F);
                        AlignmentVertical centerVertically = Alignment.centerVertically;
                        // The header row spreads its children with spaceBetween, keeping the title
                        // column at the start and the add button at the end.
                        RowPolicy headerPolicy = BorderShapes.create(TextStyleSpec.spaceBetween, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocalMap = composer.currentLocalMap();
                        Modifier2 composedHeader = ModifierKt.composed(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, headerPolicy);
                        ComposeLayoutSetter.set(setLocalMap, composer, headerLocalMap);
                        ComposeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        // Applies the header row's modifier and returns a weight-1.0 modifier for
                        // the title column. The column then fills the space the button leaves.
                        BorderStroke titleWeight = ComposeHelpers.setModifierAndWeight(composer, composedHeader, setModifier, 1.0F, true);
                        MeasurePolicyRoles titlePolicy = PaddingFactory.create(TextStyleSpec.topArrangement, start, composer, 0);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap titleLocalMap = composer.currentLocalMap();
                        Modifier2 composedTitle = ModifierKt.composed(composer, titleWeight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, titlePolicy);
                        ComposeLayoutSetter.set(setLocalMap, composer, titleLocalMap);
                        ComposeHelpers.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeLayoutSetter.set(setModifier, composer, composedTitle);
                        // The title is built from the current list size, so it updates when items
                        // are added or removed. For three items the count passed is 3.
                        String title = StringBuilderUtils.joinWith(((List) itemsState.getValue()).size(), "Isi Paket (", ")");
                        TypographyKey typographyKey = AppTheme.typographyKey;
                        TextStyle headingStyle = ((AppColors) composer.consume(typographyKey)).headingStyle;
                        FontWeights bold = TextAlign.bold;
                        Text.show(title, null, ScreenColors.accent, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0,
                                131002);
                        TextStyle captionStyle = ((AppColors) composer.consume(typographyKey)).captionStyle;
                        TypographyKey colorsKey = LocalAppColors.colorsKey;
                        Text.show("Minimal 2 produk", null, ((AppColors2) composer.consume(colorsKey)).subtleText, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        composer.end(true);
                        // Horizontal padding of 12 on each side and none vertically, used with a
                        // fixed 34-unit button size.
                        ButtonDefaults buttonPadding = new ButtonDefaults(12.0F, 0.0F, 12.0F, 0.0F);
                        Modifier2 buttonModifier = Padding.size(companion, 34.0F);
                        Object onAdd = composer.rememberedValue();
                        if (onAdd == empty) {
                            // The add button opens the product picker through nameState, so here
                            // nameState serves as the picker's open flag.
                            onAdd = new OpenPickerAction(nameState, 13);
                            composer.updateRememberedValue(onAdd);
                        }
                        ButtonKt.show((Function0) onAdd, buttonModifier, false, null, null, null, buttonPadding, ButtonContents.primaryContent, composer, 817889334, 380);
                        composer.end(true);
                        // The empty message is wrapped in a replace group with its own key, so
                        // switching between empty and non-empty replaces that part of the tree
                        // cleanly.
                        if (((List) itemsState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(912588564);
                            TextStyle emptyStyle = ((AppColors) composer.consume(typographyKey)).captionStyle;
                            Text.show("Belum ada produk di paket ini.", null, ((AppColors2) composer.consume(colorsKey)).subtleText, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, emptyStyle, composer, 6, 0, 131066);
                            composer.end(false);
                        } else {
                            // An empty replace group with a different key keeps the group
                            // structure matched when the list has items and no message is drawn.
                            composer.startReplaceGroup(912739162);
                            composer.end(false);
                        }
                        // All cards sit inside one replace group, so the number of cards can
                        // change between compositions without disturbing the groups that follow.
                        composer.startReplaceGroup(1414919812);
                        Iterator iterator = ((List) itemsState.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and grows by one per item, so it becomes negative
                            // only if the int overflows after more than Integer.MAX_VALUE items.
                            // In that case the overflow check throws.
                            if (index < 0) {
                                CollectionUtils.checkIndexOverflow();
                                throw null;
                            }
                            ReceiptHeaderCompat item = (ReceiptHeaderCompat) next;
                            RoundedShape cardShape = DpPadding.rounded(10.0F);
                            long cardColor = ((AppColors2) composer.consume(LocalAppColors.colorsKey)).cardBackground;
                            OutlineStroke border = OutlineStrokes.create(1.0F, ColorFactory.fromArgb(4293454056L));
                            // Each card's row receives the item, its position and both list
                            // states, so that row can edit or remove the item and change the
                            // price. The first item gets index 0.
                            DividerComposable.show(Padding.fillSize(companion, 1.0F), cardShape, cardColor, 0L, 0.0F, 0.0F, border,
                                    ComposableLambdaFactory.composableLambda(-1678283790, new PackageItemRow(item, index, itemsState, priceState), composer), composer, 14155782, 56);
                            index = nextIndex;
                        }
                        // Ends the card group and then the outer column, matching the replace
                        // group and the first startNode.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Payment-method dropdown: a field anchored to the menu box shows the selected
                    // method's name, and a menu lists the choices. itemsState holds the selection
                    // and nameState the open flag.
                    MenuBoxScope menuScope = (MenuBoxScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    menuScope.getClass();
                    // When the caller has not already settled the scope bits (bits 2 and 4), this
                    // works them out: 4 if the scope changed, 2 if not. Bit 8 chooses between
                    // value comparison and instance comparison.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(menuScope) : composer.changedInstance(menuScope)) ? 4 : 2;
                    }
                    // The mask now includes the scope bits. For example, changed = 16 with an
                    // unchanged scope becomes 18, the second argument is false and the block is
                    // skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        PaymentMethod selected = (PaymentMethod) itemsState.getValue();
                        String label;
                        // Shows the placeholder text both when nothing is selected and when the
                        // selected method has a null name.
                        if (selected == null || (label = selected.getName()) == null) {
                            label = "Pilih metode pencairan";
                        }
                        // The anchor modifier ties the field's position to the dropdown so the
                        // menu opens under it, and the field then fills the width.
                        Modifier2 fieldModifier = Padding.fillSize(MenuBoxScope.anchor(menuScope, companion), 1.0F);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new NoOpValueChange(8);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Function1 ignoreInput = (Function1) onValueChange;
                        // The trailing icon reads nameState, so it can reflect whether the menu is
                        // open.
                        xf2 trailingIcon = ComposableLambdaFactory.composableLambda(-744056669, new DropdownIconContent(nameState, 3), composer);
                        BottomSheet.show(label, ignoreInput, fieldModifier, false, true, null, DropdownDefaults.label, null, null, trailingIcon, null, DropdownDefaults.supportingText, false, null, null,
                                null, false, 0, 0, null, null, composer, 806903856, 384, 8383912);
                        // The menu is shown while nameState is true. The dismiss action acts on
                        // that same flag.
                        boolean expanded = (Boolean) nameState.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new DropdownDismissAction(nameState, 9);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The case-2 block gets (priceState, itemsState, nameState). Its list is
                        // therefore this block's priceState, and a selection writes to this
                        // block's itemsState and to the nameState flag. The last mask argument is
                        // 6 | ((changed << 3) & 0x70), for example 38 when changed is 4.
                        menuScope.menu(expanded, (Function0) onDismiss, null, null, false, null, 0L, 0.0F,
                                ComposableLambdaFactory.composableLambda(-376580118, new PackageDetailScreen(priceState, itemsState, nameState, 2), composer), composer, 48, 6 | changed << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Menu items for payment methods. itemsState is the list here, and nameState
                    // and priceState are the selection targets handed down by case 1.
                    ReadableState methods = itemsState;
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (PaymentMethod method : (List<PaymentMethod>) methods.getValue()) {
                            xf2 itemText = ComposableLambdaFactory.composableLambda(-1428239062, new PaymentMethodLabel(method, 1), composer);
                            // The select action captures the method. It is rebuilt when the method
                            // instance differs from the one seen last time at this slot, so a
                            // stale method is not selected.
                            boolean methodChanged = composer.changedInstance(method);
                            Object onSelect = composer.rememberedValue();
                            if (methodChanged || onSelect == empty) {
                                onSelect = new PaymentMethodSelectAction(method, nameState, priceState, 1);
                                composer.updateRememberedValue(onSelect);
                            }
                            // Each item's text is its own composable lambda, and its click runs
                            // the remembered select action.
                            ToggleComposable.menuItem(itemText, (Function0) onSelect, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Two-picker row, like the block for case 10. Here the first selector takes
                    // its weight modifier directly instead of sitting inside its own box, so this
                    // block closes one fewer node.
                    LazyScope scope = (LazyScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier2 rowModifier = Padding.fillSize(companion, 1.0F);
                        RowPolicy rowPolicy = BorderShapes.create(new CornerShape(8.0F, true, new CoroutineErrors(10)), Alignment.top, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier2 composedRow = ModifierKt.composed(composer, rowModifier);
                        ChartDefaultsHolder.chartDefaults.getClass();
                        Brush nodeFactory = ColorKeys.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = ColorKeys.setLocalMap;
                        ComposeLayoutSetter.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ColorKeys.setCompositeKeyHash;
                        ComposeLayoutSetter.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater applyKeyHash = ColorKeys.applyKeyHash;
                        ComposeLayoutSetter.setBool(applyKeyHash, composer);
                        NodeSetter setModifier = ColorKeys.setModifier;
                        ComposeLayoutSetter.set(setModifier, composer, composedRow);
                        Object onFirstClick = composer.rememberedValue();
                        if (onFirstClick == empty) {
                            // The first selector acts on itemsState through StateFlagAction, and
                            // its label reads nameState.
                            onFirstClick = new StateFlagAction(itemsState, 21);
                            composer.updateRememberedValue(onFirstClick);
                        }
                        Function0 firstAction = (Function0) onFirstClick;
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        // Passing the weight straight to the selector makes it take half the row,
                        // beside the box created below.
                        SelectorField.show(firstAction, new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, null,
                                null, null, ComposableLambdaFactory.composableLambda(78990159, new PickerLabelContent(nameState, 2), composer), composer, 805306374, 508);
                        // Local menu-open flag, remembered and starting false, like the one in the
                        // case-10 block.
                        Object expandedHolder = composer.rememberedValue();
                        if (expandedHolder == empty) {
                            expandedHolder = CartUtils.createState(Boolean.FALSE);
                            composer.updateRememberedValue(expandedHolder);
                        }
                        MutableState expandedState = (MutableState) expandedHolder;
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        BorderStroke boxWeight = new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        BoxPolicy boxPolicy = BoxPolicies.create(Alignment.topStart, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocalMap = composer.currentLocalMap();
                        Modifier2 composedBox = ModifierKt.composed(composer, boxWeight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, boxPolicy);
                        ComposeLayoutSetter.set(setLocalMap, composer, boxLocalMap);
                        ComposeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeLayoutSetter.set(setModifier, composer, composedBox);
                        Object onSecondClick = composer.rememberedValue();
                        if (onSecondClick == empty) {
                            onSecondClick = new StateFlagAction(expandedState, 22);
                            composer.updateRememberedValue(onSecondClick);
                        }
                        // The second selector flips the local flag and shows a label drawn from
                        // priceState.
                        SelectorField.show((Function0) onSecondClick, Padding.fillSize(companion, 1.0F), false, null, null, null, null,
                                ComposableLambdaFactory.composableLambda(869889045, new PickerLabelContent(priceState, 3), composer), composer, 805306422, 508);
                        boolean expanded = (Boolean) expandedState.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StateFlagAction(expandedState, 23);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // Menu content receives priceState and the local flag, which lets a choice
                        // update the value and close the menu.
                        ToggleComposable.menu(expanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdaFactory.composableLambda(328038429, new MenuContent(priceState, expandedState, 15), composer), composer, 48, 2044);
                        // Closes the box and then the row. The first selector opened no node of
                        // its own here.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Menu items for users. itemsState is the user list, and each user's select
                    // action writes to nameState and priceState.
                    ReadableState users = itemsState;
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (User user : (List<User>) users.getValue()) {
                            xf2 itemText = ComposableLambdaFactory.composableLambda(1488575361, new UserLabel(user, 0), composer);
                            boolean userChanged = composer.changedInstance(user);
                            Object onSelect = composer.rememberedValue();
                            // The action is rebuilt when the user instance changes, for the same
                            // reason as in the payment-method case.
                            if (userChanged || onSelect == empty) {
                                onSelect = new UserSelectAction(user, nameState, priceState, 23);
                                composer.updateRememberedValue(onSelect);
                            }
                            ToggleComposable.menuItem(itemText, (Function0) onSelect, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Profile row: a 48-unit circular image from itemsState, then a column with
                    // the name from nameState and a detail line from priceState.
                    ReadableState nameSource = nameState;
                    ReadableState detailSource = priceState;
                    ReadableState imageSource = itemsState;
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Fills the width with 16 horizontal and 12 vertical padding before the
                        // row's own spacing applies.
                        Modifier2 rowModifier = PaddingModifiers.symmetric(Padding.fillSize(companion, 1.0F), 16.0F, 12.0F);
                        AlignmentVertical centerVertically = Alignment.centerVertically;
                        RowPolicy rowPolicy = BorderShapes.create(new CornerShape(12.0F, true, new CoroutineErrors(10)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier2 composedRow = ModifierKt.composed(composer, rowModifier);
                        ChartDefaultsHolder.chartDefaults.getClass();
                        Brush nodeFactory = ColorKeys.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = ColorKeys.setLocalMap;
                        ComposeLayoutSetter.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ColorKeys.setCompositeKeyHash;
                        ComposeLayoutSetter.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater applyKeyHash = ColorKeys.applyKeyHash;
                        ComposeLayoutSetter.setBool(applyKeyHash, composer);
                        NodeSetter setModifier = ColorKeys.setModifier;
                        ComposeLayoutSetter.set(setModifier, composer, composedRow);
                        // The image URL is read as a String from itemsState. The image is clipped
                        // to a circle of 48 by 48.
                        RemoteImage.show((String) imageSource.getValue(), Clips.clip(Padding.squareSize(companion, 48.0F), DpPadding.circle), null, 0, composer, 0, 12);
                        MeasurePolicyRoles textPolicy = PaddingFactory.create(new CornerShape(4.0F, true, new CoroutineErrors(10)), Alignment.start, composer, 6);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap textLocalMap = composer.currentLocalMap();
                        Modifier2 composedText = ModifierKt.composed(composer, companion);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, textPolicy);
                        ComposeLayoutSetter.set(setLocalMap, composer, textLocalMap);
                        ComposeHelpers.updateKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeLayoutSetter.set(setModifier, composer, composedText);
                        // The name is read on each composition, so changes to nameState redraw the
                        // title text.
                        String name = (String) nameSource.getValue();
                        TypographyKey typographyKey = AppTheme.typographyKey;
                        TextStyle titleStyle = ((AppColors) composer.consume(typographyKey)).titleStyle;
                        FontWeights bold = TextAlign.bold;
                        TypographyKey colorsKey = LocalAppColors.colorsKey;
                        Text.show(name, null, ((AppColors2) composer.consume(colorsKey)).titleText, 0L, bold, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer,
                                1572864, 24576, 114618);
                        // The detail line uses the body style and the subtle colour, below the
                        // bold name.
                        String detail = (String) detailSource.getValue();
                        TextStyle bodyStyle = ((AppColors) composer.consume(typographyKey)).bodyStyle;
                        Text.show(detail, null, ((AppColors2) composer.consume(colorsKey)).subtleText, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, bodyStyle,
                                composer, 0, 24576, 114682);
                        // Closes the text column and then the row, in reverse order of opening.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Wraps the case-5 profile row in a full-width container, passing the three
                    // states on in the same order.
                    EmptyHolder scope = (EmptyHolder) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The inner instance is built on each composition with case 5 and the same
                        // state order, so the profile row reads exactly the states this block
                        // holds.
                        ProgressKt.show(Padding.fillSize(companion, 1.0F), null, null, false, 2, 0L, null, false, false,
                                ComposableLambdaFactory.composableLambda(-2016904611, new PackageDetailScreen(itemsState, nameState, priceState, 5), composer), composer, 817913862, 366);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Order-detail card: a tinted header with an icon and two texts, then a field
                    // column with an optional table field and a note field.
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier2 cardModifier = Padding.fillSize(companion, 1.0F);
                        VerticalArrangement topArrangement = TextStyleSpec.topArrangement;
                        AlignmentHorizontal start = Alignment.start;
                        MeasurePolicyRoles columnPolicy = PaddingFactory.create(topArrangement, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier2 composedCard = ModifierKt.composed(composer, cardModifier);
                        ChartDefaultsHolder.chartDefaults.getClass();
                        Brush nodeFactory = ColorKeys.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = ColorKeys.setLocalMap;
                        ComposeLayoutSetter.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ColorKeys.setCompositeKeyHash;
                        ComposeLayoutSetter.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater applyKeyHash = ColorKeys.applyKeyHash;
                        ComposeLayoutSetter.setBool(applyKeyHash, composer);
                        NodeSetter setModifier = ColorKeys.setModifier;
                        ComposeLayoutSetter.set(setModifier, composer, composedCard);
                        Modifier2 headerBase = Padding.fillSize(companion, 1.0F);
                        ReadableState orderType = itemsState;
                        // The header is clipped with rounded top corners and gets a background at
                        // 0.1 alpha of the accent colour, then padding of 12 inside the clip.
                        Modifier2 headerModifier = PaddingModifiers.all(Backgrounds.background(Clips.clip(headerBase, DpPadding.roundedCorners(12.0F, 12.0F)), ColorAlpha.withAlpha(0.1F, ColorFactory.fromArgb(4294940672L)), Shapes.rectangle),
                                12.0F);
                        AlignmentVertical centerVertically = Alignment.centerVertically;
                        RowPolicy headerPolicy = BorderShapes.create(TextStyleSpec.spaceBetween, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocalMap = composer.currentLocalMap();
                        Modifier2 composedHeader = ModifierKt.composed(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, headerPolicy);
                        ComposeLayoutSetter.set(setLocalMap, composer, headerLocalMap);
                        ComposeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeLayoutSetter.set(setModifier, composer, composedHeader);
                        // The icon uses the same ARGB accent as the title text, at a size of 20 by
                        // 20.
                        ImagePainter headerIcon = IconVectors.headerIcon();
                        long accent = ColorFactory.fromArgb(4294940672L);
                        IconComposable.show(headerIcon, null, Padding.squareSize(companion, 20.0F), accent, composer, 3504, 0);
                        // Puts an 8-unit gap between the icon and the title column.
                        Spacers.space(composer, Padding.width(companion, 8.0F));
                        MeasurePolicyRoles titlePolicy = PaddingFactory.create(topArrangement, start, composer, 0);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap titleLocalMap = composer.currentLocalMap();
                        Modifier2 composedTitle = ModifierKt.composed(composer, companion);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, titlePolicy);
                        ComposeLayoutSetter.set(setLocalMap, composer, titleLocalMap);
                        ComposeHelpers.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeLayoutSetter.set(setModifier, composer, composedTitle);
                        TypographyKey typographyKey = AppTheme.typographyKey;
                        TextStyle headingStyle = ((AppColors) composer.consume(typographyKey)).headingStyle;
                        FontWeights bold = TextAlign.bold;
                        Text.show("Detail Pesanan", null, ColorFactory.fromArgb(4294940672L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0,
                                0, headingStyle, composer, 1573254, 0, 131002);
                        TextStyle labelStyle = ((AppColors) composer.consume(typographyKey)).labelStyle;
                        Text.show("Meja & Instruksi Dapur (Opsional)", null, ColorAlpha.withAlpha(0.7F, ColorFactory.fromArgb(4294940672L)), 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 131066);
                        // Closes the title column and the header row, then returns a full-width modifier.
                        Modifier2 fieldsModifier = PaddingModifiers.all(LayoutHelpers.endNodesAndFillWidth(composer, true, true, companion, 1.0F), 12.0F);
                        // Field column with 12-unit spacing, placed inside the padded full-width
                        // modifier built above.
                        MeasurePolicyRoles fieldsPolicy = PaddingFactory.create(new CornerShape(12.0F, true, new CoroutineErrors(10)), start, composer, 6);
                        int fieldsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap fieldsLocalMap = composer.currentLocalMap();
                        Modifier2 composedFields = ModifierKt.composed(composer, fieldsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setMeasurePolicy, composer, fieldsPolicy);
                        ComposeLayoutSetter.set(setLocalMap, composer, fieldsLocalMap);
                        ComposeHelpers.updateKeyHash(fieldsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeLayoutSetter.set(setModifier, composer, composedFields);
                        // The table field appears only when the order type in itemsState equals
                        // "DINE_IN". Any other value, including null, skips it.
                        if (Equality.areEqual((String) orderType.getValue(), "DINE_IN")) {
                            composer.startReplaceGroup(-652561694);
                            String table = (String) nameState.getValue();
                            Modifier2 tableModifier = Padding.fillSize(companion, 1.0F);
                            Object onTableChange = composer.rememberedValue();
                            if (onTableChange == empty) {
                                onTableChange = new FieldStateUpdater(nameState, 22);
                                composer.updateRememberedValue(onTableChange);
                            }
                            BottomSheet.show(table, (Function1) onTableChange, tableModifier, false, false, null, OrderFieldContents.tableLabel, OrderFieldContents.tablePlaceholder, OrderFieldContents.tableIcon, null, null, null,
                                    false, null, null, null, true, 0, 0, null, null, composer, 114819504, 12582912, 8257080);
                            composer.end(false);
                        } else {
                            // An empty group with a different key keeps the group structure
                            // matched when the table field is hidden.
                            composer.startReplaceGroup(-651703552);
                            composer.end(false);
                        }
                        // The note field is always shown and bound to priceState, while the table
                        // field is bound to nameState.
                        String note = (String) priceState.getValue();
                        Modifier2 noteModifier = Padding.fillSize(companion, 1.0F);
                        Object onNoteChange = composer.rememberedValue();
                        if (onNoteChange == empty) {
                            onNoteChange = new FieldStateUpdater(priceState, 23);
                            composer.updateRememberedValue(onNoteChange);
                        }
                        BottomSheet.show(note, (Function1) onNoteChange, noteModifier, false, false, null, OrderFieldContents.noteLabel, OrderFieldContents.notePlaceholder, OrderFieldContents.noteIcon, null, null, OrderFieldContents.noteSupportingText, false,
                                null, null, null, false, 0, 3, null, null, composer, 114819504, 805306752, 7859768);
                        // Closes the field column and then the card column. The header nodes were
                        // already closed by the helper above.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Wraps the case-7 order card in a container. The states are passed on in
                    // their original order.
                    LazyScope scope = (LazyScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    // counter is still 0 here, so the extra condition never forces execution and
                    // the skip rule is the same as in the other cases.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : counter != 0)) {
                        ProgressKt.show(PaddingModifiers.partial(Padding.fillSize(companion, 1.0F), 0.0F, 0.0F, 2), null, null, false, 2, 0L, null, false, false,
                                ComposableLambdaFactory.composableLambda(-143801866, new PackageDetailScreen(itemsState, nameState, priceState, 7), composer), composer, 805330950, 494);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Unit grouping: product units from itemsState are grouped by unit name to
                    // decide whether the product cards should separate units.
                    LazyScope scope = (LazyScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Iterable units = (List) itemsState.getValue();
                        // A LinkedHashMap keeps the groups in the order each unit name first
                        // appears.
                        LinkedHashMap groups = new LinkedHashMap<>();
                        for (Object unitItem : units) {
                            String key = ((ProductUnit) unitItem).getUnitName();
                            Object group = groups.get(key);
                            // The first unit with a given name creates that name's list. Later
                            // units with the same name, including null names, are added to it.
                            if (group == null) {
                                group = new ArrayList<>();
                                groups.put(key, group);
                            }
                            ((List) group).add(unitItem);
                        }
                        // True only with at least two distinct unit names. For example, names
                        // "pcs", "box", "pcs" give 2 groups and true, while "pcs", "pcs" give
                        // false.
                        int multipleGroups = groups.size() > 1 ? 1 : counter;
                        Product product = (Product) nameState.getValue();
                        // Calling getClass on a null Product throws NullPointerException here,
                        // before any card is drawn.
                        product.getClass();
                        ProductCards.show(product, (List) priceState.getValue(), multipleGroups != 0, composer, Product.$stable);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                return invoke$lambda$10(o, o1, o2);
            case 11:
                return invoke$lambda$11(o, o1, o2);
            case 12:
                {
                    // Non-composable setter: takes a String and two Doubles and stores them in
                    // itemsState, nameState and priceState in that order.
                    String s = (String) o;
                    Double first = (Double) o1;
                    // Unboxing both Doubles and calling getClass on the String throw before any
                    // setValue if any argument is null, so a null input leaves all three states
                    // unchanged.
                    first.doubleValue();
                    Double second = (Double) o2;
                    second.doubleValue();
                    s.getClass();
                    // Writes happen in a fixed order, so an observer may briefly see the new text
                    // alongside the old numbers.
                    itemsState.setValue(s);
                    nameState.setValue(first);
                    priceState.setValue(second);
                    return unit;
                }
            default:
                {
                    // Variant counter: counts the non-blank, comma-separated values in itemsState,
                    // multiplies by a second count when a second option group is named, and shows
                    // the result as button text.
                    ButtonRowScope scope = (ButtonRowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        // Each part is trimmed before the blank check. For example, "Merah, Biru,
                        // ,Hijau" gives four parts, one of them blank.
                        Iterable firstParts = StringSplitter.split((String) itemsState.getValue(), new String[]{","}, 6);
                        ArrayList firstTrimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(firstParts, 10));
                        for (String part : (Iterable<String>) firstParts) {
                            firstTrimmed.add(StringSplitter.trim(part).toString());
                        }
                        ArrayList firstValues = new ArrayList<>();
                        int size = firstTrimmed.size();
                        int position = 0;
                        while (position < size) {
                            Object value = firstTrimmed.get(position);
                            position++;
                            // Blank parts are dropped, so empty entries and trailing commas add
                            // nothing to the count. The example above keeps 3 values.
                            if (!StringSplitter.isBlank((String) value)) {
                                firstValues.add(value);
                            }
                        }
                        int firstCount = firstValues.size();
                        // The second list counts only when nameState has non-blank text. Otherwise
                        // counter stays 0 and only the first count is shown.
                        if (!StringSplitter.isBlank((String) nameState.getValue())) {
                            Iterable secondParts = StringSplitter.split((String) priceState.getValue(), new String[]{","}, 6);
                            ArrayList secondTrimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(secondParts, 10));
                            for (String part : (Iterable<String>) secondParts) {
                                secondTrimmed.add(StringSplitter.trim(part).toString());
                            }
                            ArrayList secondValues = new ArrayList<>();
                            int secondSize = secondTrimmed.size();
                            // counter serves as the loop index here and is overwritten with the
                            // count of non-blank values right after the loop.
                            while (counter < secondSize) {
                                Object value = secondTrimmed.get(counter);
                                counter++;
                                if (!StringSplitter.isBlank((String) value)) {
                                    secondValues.add(value);
                                }
                            }
                            // counter now holds the second count, for example 2 for "S, M," after
                            // the blank entry is dropped.
                            counter = secondValues.size();
                        }
                        // A positive second count multiplies the first, so 3 and 2 give 6. A
                        // second count of 0 falls back to the first count, so 3 and 0 give 3 and
                        // not 0.
                        Text.show(StringBuilderUtils.joinWith(counter > 0 ? firstCount * counter : firstCount, "Buat ", " Varian"), null, 0L, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
