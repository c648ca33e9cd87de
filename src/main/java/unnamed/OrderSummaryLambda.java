/*
 * Renders one of four UI sections, chosen by the kind fixed at construction: a bulk-action panel
 * (0), a three-figure summary row (1), a daily balance header (2), and, for any other kind, a
 * status distribution card with a pie chart, a legend and percentage bars. The constructors store
 * their inputs in the untyped primary and secondary fields, and render casts them back by kind, so
 * the objects passed in must match what that branch expects. Each branch first checks the changed
 * flags with the composer and either emits its nodes or skips to the group end. Emitting follows
 * one repeated pattern: start a reusable node, create it when inserting or reuse it otherwise, set
 * measure policy, locals, key hash and modifier, emit the children, then close it with end(true).
 */
package unnamed;

import id.selberel.pos.data.entity.BalanceMovement;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Composable content lambdas for several screens, selected by {@link #kind}.
 */
public final class OrderSummaryLambda implements RenderLambda {
    /**
     * Selects the render branch. Values 0 and 2 come from the dedicated constructors, and 1 or any
     * other value comes from the general constructor. Every value other than 0, 1 and 2 falls
     * through to the default chart branch.
     */
    public final int kind;
    /**
     * Per kind: the action callback (0), the PO list state (1), the date format (2), or the list
     * of label/count pairs (default). render casts it without checking, so a mismatched object
     * fails with ClassCastException only when the section is drawn.
     */
    public final Object primary;
    /**
     * Per kind: the filters callback (0), the settlement list state (1), the balance movements
     * (2), or the colour list read by index alongside the groups (default).
     */
    public final Object secondary;
    /**
     * Per kind: the selected count shown in the title area (0), the middle figure (1), a value
     * only tested against zero (2), or the denominator for every percentage (default).
     */
    public final int total;

    /**
     * The arguments are stored crosswise: onAction goes into primary and filters into secondary.
     * Branch 0 casts them back in that same order, so both places have to change together.
     */
    public OrderSummaryLambda(Callback0 filters, Callback1 onAction, int total) {
        this.kind = 0;
        this.total = total;
        this.primary = onAction;
        this.secondary = filters;
    }

    /**
     * Used for kind 1 and for the chart kinds. The caller picks kind, and the types of primary and
     * secondary must match the casts in the branch that kind selects.
     */
    public OrderSummaryLambda(Object primary, int total, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.total = total;
        this.secondary = secondary;
    }

    /**
     * Builds a kind 2 day header. totalOrders lands in total, and branch 2 only passes on whether
     * it equals zero.
     */
    public OrderSummaryLambda(int totalOrders, SimpleDateFormat dateFormat, List hourItems) {
        this.kind = 2;
        this.primary = dateFormat;
        this.secondary = hourItems;
        this.total = totalOrders;
    }

    @Override
    public final Object render(Object scope, Object composerArg, Object flags) {
        int kind = this.kind;
        // Sentinel compared with composer.rememberedValue() to detect a slot that has never been
        // written, so cached lambdas get built on the first pass.
        Object empty = ComposerDefaults.EMPTY;
        RowScopeObject rowScope = RowScopeObject.INSTANCE;
        BaseModifier modifier = BaseModifier.INSTANCE;
        kotlin.Unit unit = UnitResult.INSTANCE;
        Object secondary = this.secondary;
        int total = this.total;
        Object primary = this.primary;
        // Each case reads the hoisted locals and ends with its own return, so no case falls
        // through into the next.
        switch (kind) {
            case 0: {
                Callback1 onAction = (Callback1) primary;
                Callback0 filters = (Callback0) secondary;
                ColumnContentScope columnScope = (ColumnContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = (Integer) flags;
                // Calling getClass on the scope throws NullPointerException for a null scope, and
                // that is its only effect here.
                columnScope.getClass();
                // The second argument is true unless bits 0x11 are exactly 16. For example, flags
                // 16 give 16 & 0x11 = 16, so false, while flags 17 give 17, so true. When
                // shouldExecute refuses, skipToGroupEnd leaves the previous output in place.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Full-width column padded 16 horizontally and 8 vertically, with its children
                    // spaced 4 apart from the start edge.
                    UiModifier paddedModifier = PaddingModifiers.paddingSymmetric(Padding.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignment(10)), AlignmentConstants.START, composer, 6);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves. The result is stored on the node through SET_KEY_HASH.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = ColorKeys.CONSTRUCTOR;
                    // Opens the node that the later end(true) closes. Every startReusableNode in
                    // this method needs exactly one matching end, or the group structure goes out
                    // of step.
                    composer.startReusableNode();
                    // Create the node while inserting, otherwise reuse the existing one
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash, update and modifier are applied in
                    // this order for every node the method emits.
                    NodeUpdaters.setValue(ColorKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdaters.setValue(ColorKeys.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdaters.setValue(ColorKeys.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdaters.update(ColorKeys.UPDATE_NODE, composer);
                    NodeUpdaters.setValue(ColorKeys.SET_MODIFIER, composer, materialized);
                    TypographyKey typographyKey = AppTheme.TYPOGRAPHY;
                    // The theme typography is read through the composer, so a change in the
                    // provided theme recomposes this text.
                    TextStyleSpec titleStyle = ((AppColors) composer.consume(typographyKey)).titleMedium;
                    TextComposable.text("Atur Massal", null, 0L, 0L, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            1572870, 0, 131006);
                    // Builds the count line from total and a fixed suffix, and draws it in the
                    // theme's secondary text colour.
                    String selectedText = MiscHelpers.concatIntString(total, " produk dipilih");
                    TextStyleSpec bodyStyle = ((AppColors) composer.consume(typographyKey)).bodySmall;
                    TextComposable.text(selectedText, null, ((AppColors2) composer.consume(LocalAppColors.COLORS)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                            0, 0, 131066);
                    SpacerComposable.spacer(composer, Padding.height(modifier, 8.0F));
                    // The loop's remembered slots sit inside this replace group, so their
                    // positions stay grouped apart from the surrounding nodes.
                    composer.startReplaceGroup(-1025370534);
                    // Emits one bulk action item per IconRow entry, in the order getEntries
                    // returns them.
                    for (IconRow entry : (Iterable<IconRow>) IconRow.getEntries()) {
                        // The non-short-circuit | runs all three checks on every pass, so the
                        // composer sees the same sequence of comparisons each time. The entry is
                        // keyed by its ordinal.
                        boolean changed = composer.changed(onAction) | composer.changedInt(entry.ordinal()) | composer.changed(filters);
                        Object remembered = composer.rememberedValue();
                        // A click lambda is rebuilt when onAction, the entry or filters changed,
                        // or when the slot is still empty. Otherwise the cached one is reused.
                        if (changed || remembered == empty) {
                            remembered = new ActionClickLambda(onAction, entry, filters, 10);
                            composer.updateRememberedValue(remembered);
                        }
                        BulkActionItem.show(entry, (Callback0) remembered, composer, 0);
                    }
                    // Takes the same 8-unit height used by the spacer above. The end(true) that
                    // follows closes the column node opened before the title.
                    DigitFilter.endWithSpacer(composer, false, modifier, 8.0F, composer);
                    composer.end(true);
                } else {
                    // Leaves the earlier output of this group untouched when the flags allow
                    // skipping.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // The cast target is MutableValueState, but only getValue is read. Its value must
                // be a List, because only its size is shown.
                ValueState poState = (MutableValueState) primary;
                ValueState settlementState = (ValueState) secondary;
                ColumnContentScope columnScope = (ColumnContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = (Integer) flags;
                columnScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Full-width row padded 16 on every side, holding three stat columns split by
                    // two dividers.
                    UiModifier paddedModifier = PaddingModifiers.paddingAll(Padding.fillMaxWidth(modifier, 1.0F), 16.0F);
                    // Row policy with the shared row arrangement and top vertical alignment.
                    BorderShape rowPolicy = BorderShapes.rowPolicy(Alignment2.ROW_ARRANGEMENT, AlignmentConstants.TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = ColorKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ColorKeys.SET_MEASURE_POLICY;
                    NodeUpdaters.setValue(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = ColorKeys.SET_LOCALS;
                    NodeUpdaters.setValue(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ColorKeys.SET_KEY_HASH;
                    NodeUpdaters.setValue(setKeyHash, composer, keyHashValue);
                    NodeUpdate updateNode = ColorKeys.UPDATE_NODE;
                    NodeUpdaters.update(updateNode, composer);
                    NodeSetter setModifier = ColorKeys.SET_MODIFIER;
                    NodeUpdaters.setValue(setModifier, composer, materialized);
                    // Every stat column gets weight 1 with fill, so the three split the row's
                    // width equally after the dividers.
                    HorizontalAlign centerAlign = AlignmentConstants.CENTER_HORIZONTALLY;
                    UiModifier firstWeight = rowScope.weight(modifier, 1.0F, true);
                    VerticalArrangement columnArrangement = Alignment2.COLUMN_ARRANGEMENT;
                    // The stat columns centre their number and label horizontally.
                    ColumnPolicy firstPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, centerAlign, composer, 48);
                    int firstKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap firstLocals = composer.currentLocals();
                    UiModifier firstMaterialized = ModifierMaterializer.materialize(composer, firstWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.setValue(setMeasurePolicy, composer, firstPolicy);
                    NodeUpdaters.setValue(setLocals, composer, firstLocals);
                    // Takes the key hash together with the setter and update used for the row, in
                    // place of the explicit set-key-hash and update-node pair.
                    MiscHelpers.applyPairedLayout(firstKeyHash, composer, setKeyHash, composer, updateNode);
                    NodeUpdaters.setValue(setModifier, composer, firstMaterialized);
                    // For example, a PO list of five entries shows "5" in white headline text
                    // above the label.
                    String poCount = String.valueOf(((List) poState.getValue()).size());
                    TypographyKey typographyKey = AppTheme.TYPOGRAPHY;
                    TextStyleSpec countStyle = ((AppColors) composer.consume(typographyKey)).headlineMedium;
                    TextWeight bold = TextWeight.BOLD;
                    // Numbers use plain white and labels use white at 90% alpha.
                    long white = ColorPalette.WHITE;
                    TextComposable.text(poCount, null, white, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 1573248, 0, 131002);
                    TextStyleSpec poLabelStyle = ((AppColors) composer.consume(typographyKey)).bodySmall;
                    TextComposable.text("PO Aktif", null, ColorPalette.withAlpha(0.9F, white), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, poLabelStyle,
                            composer, 390, 0, 131066);
                    // Closes the first stat column so the divider becomes a sibling of it in the
                    // row.
                    composer.end(true);
                    // A divider 40 high and 1 wide, in white at 30% alpha, sits between the stat
                    // columns.
                    DividerComposable.divider(Padding.width(Padding.height(modifier, 40.0F), 1.0F), 0.0F, ColorPalette.withAlpha(0.3F, white), composer, 390, 2);
                    UiModifier secondWeight = rowScope.weight(modifier, 1.0F, true);
                    ColumnPolicy secondPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, centerAlign, composer, 48);
                    int secondKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap secondLocals = composer.currentLocals();
                    UiModifier secondMaterialized = ModifierMaterializer.materialize(composer, secondWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.setValue(setMeasurePolicy, composer, secondPolicy);
                    NodeUpdaters.setValue(setLocals, composer, secondLocals);
                    MiscHelpers.applyPairedLayout(secondKeyHash, composer, setKeyHash, composer, updateNode);
                    NodeUpdaters.setValue(setModifier, composer, secondMaterialized);
                    // The middle column shows total as is, not the size of a list.
                    TextComposable.text(String.valueOf(total), null, white, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((AppColors) composer.consume(typographyKey)).headlineMedium, composer, 1573248, 0, 131002);
                    TextStyleSpec settlementNeededStyle = ((AppColors) composer.consume(typographyKey)).bodySmall;
                    TextComposable.text("Perlu Settlement", null, ColorPalette.withAlpha(0.9F, white), 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, settlementNeededStyle, composer, 390, 0, 131066);
                    composer.end(true);
                    DividerComposable.divider(Padding.width(Padding.height(modifier, 40.0F), 1.0F), 0.0F, ColorPalette.withAlpha(0.3F, white), composer, 390, 2);
                    UiModifier thirdWeight = rowScope.weight(modifier, 1.0F, true);
                    ColumnPolicy thirdPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, centerAlign, composer, 48);
                    int thirdKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap thirdLocals = composer.currentLocals();
                    UiModifier thirdMaterialized = ModifierMaterializer.materialize(composer, thirdWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.setValue(setMeasurePolicy, composer, thirdPolicy);
                    NodeUpdaters.setValue(setLocals, composer, thirdLocals);
                    MiscHelpers.applyPairedLayout(thirdKeyHash, composer, setKeyHash, composer, updateNode);
                    NodeUpdaters.setValue(setModifier, composer, thirdMaterialized);
                    // The right column shows the size of the settlement list, which must also hold
                    // a List.
                    TextComposable.text(String.valueOf(((List) settlementState.getValue()).size()), null, white, 0L, bold, null, 0L, null, null,
                            0L, 0, false, 0, 0, ((AppColors) composer.consume(typographyKey)).headlineMedium, composer, 1573248, 0, 131002);
                    TextStyleSpec settlementStyle = ((AppColors) composer.consume(typographyKey)).bodySmall;
                    TextComposable.text("Settlement", null, ColorPalette.withAlpha(0.9F, white), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            settlementStyle, composer, 390, 0, 131066);
                    // The first end closes the third column and the second closes the row opened
                    // at the top of this case.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Formats the header date. The pattern comes from whoever built this instance.
                DateFormat dateFormat = (SimpleDateFormat) primary;
                List movements = (List) secondary;
                LazyScope itemScope = (LazyScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = (Integer) flags;
                itemScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Only the first movement's timestamp, read as milliseconds since the epoch,
                    // sets the header date. The other movements contribute only to the totals.
                    String dateText = dateFormat.format(new Date(((BalanceMovement) ListHelpers.first(movements)).getTimestamp()));
                    // Throws NullPointerException if formatting produced null, before anything is
                    // summed.
                    dateText.getClass();
                    // Keeps only strictly positive amounts as incoming. A zero amount counts as
                    // neither incoming nor outgoing.
                    ArrayList incoming = new ArrayList<>();
                    Iterator iterator = movements.iterator();
                    while (iterator.hasNext()) {
                        Object movement = iterator.next();
                        if (((BalanceMovement) movement).getAmount() > 0.0) {
                            incoming.add(movement);
                        }
                    }
                    // Sums the incoming amounts. For amounts 50, -20, 0 and -5, incoming is 50.
                    int incomingSize = incoming.size();
                    double incomingTotal = 0.0;
                    int incomingIndex = 0;
                    while (incomingIndex < incomingSize) {
                        Object movement = incoming.get(incomingIndex);
                        incomingIndex++;
                        incomingTotal = ((BalanceMovement) movement).getAmount() + incomingTotal;
                    }
                    // Keeps only strictly negative amounts as outgoing.
                    ArrayList outgoing = new ArrayList<>();
                    Iterator outgoingIterator = movements.iterator();
                    while (outgoingIterator.hasNext()) {
                        Object movement = outgoingIterator.next();
                        if (((BalanceMovement) movement).getAmount() < 0.0) {
                            outgoing.add(movement);
                        }
                    }
                    int outgoingSize = outgoing.size();
                    double outgoingTotal = 0.0;
                    int outgoingIndex = 0;
                    while (outgoingIndex < outgoingSize) {
                        Object movement = outgoing.get(outgoingIndex);
                        outgoingIndex++;
                        // Each outgoing amount is negated, so the total is non-negative. In the
                        // example above, -20 and -5 give 25.
                        outgoingTotal += -((BalanceMovement) movement).getAmount();
                    }
                    // The last flag is true exactly when total is 0.
                    BalanceDayHeader.show(dateText, incomingTotal, outgoingTotal, total == 0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // groups holds ValuePair entries of a String label and a Number count. colors
                // pairs with groups by index, for the legend dots, the bars and the pie.
                List groups = (List) primary;
                List colors = (List) secondary;
                ColumnContentScope columnScope = (ColumnContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = (Integer) flags;
                // These arrangements and alignments are read several times further down.
                VerticalArrangement columnArrangement = Alignment2.COLUMN_ARRANGEMENT;
                BoxAlign center = AlignmentConstants.CENTER;
                VerticalAlign centerVertically = AlignmentConstants.CENTER_VERTICALLY;
                HorizontalAlign start = AlignmentConstants.START;
                columnScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    UiModifier paddedModifier = PaddingModifiers.paddingAll(Padding.fillMaxWidth(modifier, 1.0F), 16.0F);
                    // Padded full-width column with its sections spaced 12 apart: the title, the
                    // chart row, the divider and the bars.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment(10)), start, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = ColorKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ColorKeys.SET_MEASURE_POLICY;
                    NodeUpdaters.setValue(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = ColorKeys.SET_LOCALS;
                    NodeUpdaters.setValue(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ColorKeys.SET_KEY_HASH;
                    NodeUpdaters.setValue(setKeyHash, composer, keyHashValue);
                    NodeUpdate updateNode = ColorKeys.UPDATE_NODE;
                    NodeUpdaters.update(updateNode, composer);
                    NodeSetter setModifier = ColorKeys.SET_MODIFIER;
                    NodeUpdaters.setValue(setModifier, composer, materialized);
                    TypographyKey typographyKey = AppTheme.TYPOGRAPHY;
                    TextStyleSpec titleStyle = ((AppColors) composer.consume(typographyKey)).titleSmall;
                    TextComposable.text("Pie Chart - Distribusi Status (%)", null, 0L, 0L, TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    UiModifier rowModifier = Padding.fillMaxWidth(modifier, 1.0F);
                    // Row holding the chart box and the legend, vertically centred and spaced 16.
                    BorderShape rowPolicy = BorderShapes.rowPolicy(new SpacedArrangement(16.0F, true, new ArrangementAlignment(10)), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.setValue(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdaters.setValue(setLocals, composer, rowLocals);
                    MiscHelpers.applyPairedLayout(rowKeyHash, composer, setKeyHash, composer, updateNode);
                    NodeUpdaters.setValue(setModifier, composer, rowMaterialized);
                    // A 160-unit chart box, weighted 1 so it shares the row with the legend.
                    UiModifier chartBoxModifier = rowScope.weight(Padding.size(modifier, 160.0F), 1.0F, true);
                    // Centre-aligned box, so the canvas and the total column laid over it share
                    // the same centre.
                    BoxPolicy chartBoxPolicy = BoxPolicies.boxPolicy(center, false);
                    int chartKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap chartLocals = composer.currentLocals();
                    UiModifier chartMaterialized = ModifierMaterializer.materialize(composer, chartBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.setValue(setMeasurePolicy, composer, chartBoxPolicy);
                    NodeUpdaters.setValue(setLocals, composer, chartLocals);
                    MiscHelpers.applyPairedLayout(chartKeyHash, composer, setKeyHash, composer, updateNode);
                    NodeUpdaters.setValue(setModifier, composer, chartMaterialized);
                    // The canvas is drawn at 160 units, matching the box.
                    UiModifier canvasModifier = Padding.size(modifier, 160.0F);
                    // The remembered draw lambda is keyed on the groups, the total and the colors
                    boolean changed = composer.changed(groups) | composer.changedInt(total) | composer.changed(colors);
                    Object remembered = composer.rememberedValue();
                    List chartColors;
                    // On a hit, chartColors still points at the current colors list, which the
                    // legend and bars read. The draw lambda keeps the colors it was built with
                    // until groups, total or colors change.
                    if (!changed && remembered != empty) {
                        chartColors = colors;
                    } else {
                        // The draw lambda captures groups, total and colors, and is stored back
                        // into the slot for later passes.
                        remembered = new PieChartDrawLambda(groups, total, chartColors = colors, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // Draws the pie through the remembered lambda.
                    CanvasComposable.canvas(canvasModifier, (Callback1) remembered, composer, 6);
                    // Column laid over the canvas showing the total in bold white headline text
                    // above a label.
                    ColumnPolicy centerPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, AlignmentConstants.CENTER_HORIZONTALLY, composer, 48);
                    int centerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap centerLocals = composer.currentLocals();
                    UiModifier centerMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.setValue(setMeasurePolicy, composer, centerPolicy);
                    NodeUpdaters.setValue(setLocals, composer, centerLocals);
                    MiscHelpers.applyPairedLayout(centerKeyHash, composer, setKeyHash, composer, updateNode);
                    NodeUpdaters.setValue(setModifier, composer, centerMaterialized);
                    String totalText = String.valueOf(total);
                    TextStyleSpec totalStyle = ((AppColors) composer.consume(typographyKey)).headlineSmall;
                    TextWeight bold = TextWeight.BOLD;
                    long white = ColorPalette.WHITE;
                    TextComposable.text(totalText, null, white, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, totalStyle, composer, 1573248, 0, 131002);
                    TextComposable.text("Produk", null, white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((AppColors) composer.consume(typographyKey)).bodySmall, composer, 390, 0, 131066);
                    // The first end closes the centre column and the second closes the chart box,
                    // returning to the row.
                    composer.end(true);
                    composer.end(true);
                    // Legend column, weighted 1 beside the chart box, with its items spaced 8.
                    UiModifier legendModifier = rowScope.weight(modifier, 1.0F, true);
                    ColumnPolicy legendPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(10)), start, composer, 6);
                    int legendKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap legendLocals = composer.currentLocals();
                    UiModifier legendMaterialized = ModifierMaterializer.materialize(composer, legendModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.setValue(setMeasurePolicy, composer, legendPolicy);
                    NodeUpdaters.setValue(setLocals, composer, legendLocals);
                    MiscHelpers.applyPairedLayout(legendKeyHash, composer, setKeyHash, composer, updateNode);
                    // Applies the legend modifier and returns an iterator over groups. The key
                    // passed identifies the loop's group.
                    Iterator legendIterator = StringBuilderUtils.setModifierAndIterate(composer, legendMaterialized, setModifier, -763758620, groups);
                    // The index pairs each group with the colour at the same position.
                    int legendIndex = 0;
                    while (legendIterator.hasNext()) {
                        Object next = legendIterator.next();
                        int nextIndex = legendIndex + 1;
                        // A negative index means the counter wrapped past Integer.MAX_VALUE. The
                        // helper is called and the branch ends by throwing.
                        if (legendIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        ValuePair group = (ValuePair) next;
                        // The unchecked casts require first to be a String and second to be a
                        // Number.
                        String label = (String) group.first;
                        int count = ((Number) group.second).intValue();
                        // For example, count 3 with total 12 gives 3 / 12 * 100 = 25.0. When total
                        // is 0 or negative, every percentage is 0.
                        double percent = total > 0 ? (double) count / total * 100.0 : 0.0;
                        BorderShape itemPolicy = BorderShapes.rowPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(10)), centerVertically, composer, 54);
                        int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap itemLocals = composer.currentLocals();
                        UiModifier itemMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor itemConstructor = ColorKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(itemConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter itemSetMeasurePolicy = ColorKeys.SET_MEASURE_POLICY;
                        NodeUpdaters.setValue(itemSetMeasurePolicy, composer, itemPolicy);
                        NodeSetter itemSetLocals = ColorKeys.SET_LOCALS;
                        NodeUpdaters.setValue(itemSetLocals, composer, itemLocals);
                        Integer itemKeyHashValue = itemKeyHash;
                        NodeSetter itemSetKeyHash = ColorKeys.SET_KEY_HASH;
                        NodeUpdaters.setValue(itemSetKeyHash, composer, itemKeyHashValue);
                        NodeUpdate itemUpdateNode = ColorKeys.UPDATE_NODE;
                        NodeUpdaters.update(itemUpdateNode, composer);
                        NodeSetter itemSetModifier = ColorKeys.SET_MODIFIER;
                        NodeUpdaters.setValue(itemSetModifier, composer, itemMaterialized);
                        // A 12-unit circular dot in the group's colour. colors must have at least
                        // as many entries as groups, or List.get throws IndexOutOfBoundsException.
                        BoxPolicies.box(BackgroundModifier.background(Padding.size(modifier, 12.0F), ((ColorPalette) chartColors.get(legendIndex)).value, DpPadding.CIRCLE), composer, 0);
                        // The text column takes the remaining row width after the dot.
                        WeightModifier textWeight = new WeightModifier(1.0F, true);
                        ColumnPolicy textPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap textLocals = composer.currentLocals();
                        UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(itemConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaters.setValue(itemSetMeasurePolicy, composer, textPolicy);
                        NodeUpdaters.setValue(itemSetLocals, composer, textLocals);
                        MiscHelpers.applyPairedLayout(textKeyHash, composer, itemSetKeyHash, composer, itemUpdateNode);
                        NodeUpdaters.setValue(itemSetModifier, composer, textMaterialized);
                        TypographyKey itemTypographyKey = AppTheme.TYPOGRAPHY;
                        TextStyleSpec labelStyle = ((AppColors) composer.consume(itemTypographyKey)).bodySmall;
                        TextComposable.text(label, null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, composer, 1572864,
                                24576, 114622);
                        // For example, count 3 at 25.0 gives "3 produk (25.0%)". String.format
                        // uses the default locale, so the decimal separator follows it.
                        String detailText = count + " produk ("
                                + String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1)) + ")";
                        TextStyleSpec detailStyle = ((AppColors) composer.consume(itemTypographyKey)).labelSmall;
                        // The detail line is drawn in bold, in the same colour as the dot.
                        TextComposable.text(detailText, null, ((ColorPalette) chartColors.get(legendIndex)).value, 0L, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0,
                                0, detailStyle, composer, 1572864, 0, 131002);
                        // The first end closes the text column and the second closes the item row.
                        composer.end(true);
                        composer.end(true);
                        legendIndex = nextIndex;
                    }
                    // Closes the legend's open groups after the last item, before the divider is
                    // emitted.
                    HashUtils.endGroups(composer, false, true, true);
                    // Divider in the theme's divider colour at 20% alpha.
                    DividerComposable.divider(null, 0.0F, ColorPalette.withAlpha(0.2F, ((AppColors2) composer.consume(LocalAppColors.COLORS)).dividerColor), composer, 0, 3);
                    // Bars column with its rows spaced 8.
                    ColumnPolicy barsPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(10)), start, composer, 6);
                    int barsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap barsLocals = composer.currentLocals();
                    UiModifier barsMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor barsConstructor = ColorKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(barsConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.setValue(ColorKeys.SET_MEASURE_POLICY, composer, barsPolicy);
                    NodeUpdaters.setValue(ColorKeys.SET_LOCALS, composer, barsLocals);
                    Integer barsKeyHashValue = barsKeyHash;
                    NodeUpdaters.setValue(ColorKeys.SET_KEY_HASH, composer, barsKeyHashValue);
                    NodeUpdaters.update(ColorKeys.UPDATE_NODE, composer);
                    // Iterates groups again in the same order, so bar i uses the same colour and
                    // percentage as legend item i.
                    Iterator barIterator = StringBuilderUtils.setModifierAndIterate(composer, barsMaterialized, ColorKeys.SET_MODIFIER, -29194563, groups);
                    int barIndex = 0;
                    while (barIterator.hasNext()) {
                        Object next = barIterator.next();
                        int nextIndex = barIndex + 1;
                        if (barIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        ValuePair group = (ValuePair) next;
                        String label = (String) group.first;
                        int count = ((Number) group.second).intValue();
                        double percent;
                        // Same percentage rule as the legend, including 0 when total is not
                        // positive.
                        if (total > 0) {
                            percent = (double) count / total * 100.0;
                        } else {
                            percent = 0.0;
                        }
                        UiModifier barRowModifier = Padding.fillMaxWidth(modifier, 1.0F);
                        // Each bar row holds a dot, the label, the track and the count, vertically
                        // centred and spaced 8.
                        BorderShape barRowPolicy = BorderShapes.rowPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(10)), centerVertically, composer, 54);
                        int barRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap barRowLocals = composer.currentLocals();
                        UiModifier barRowMaterialized = ModifierMaterializer.materialize(composer, barRowModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor barConstructor = ColorKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(barConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter barSetMeasurePolicy = ColorKeys.SET_MEASURE_POLICY;
                        NodeUpdaters.setValue(barSetMeasurePolicy, composer, barRowPolicy);
                        NodeSetter barSetLocals = ColorKeys.SET_LOCALS;
                        NodeUpdaters.setValue(barSetLocals, composer, barRowLocals);
                        Integer barRowKeyHashValue = barRowKeyHash;
                        NodeSetter barSetKeyHash = ColorKeys.SET_KEY_HASH;
                        NodeUpdaters.setValue(barSetKeyHash, composer, barRowKeyHashValue);
                        NodeUpdate barUpdateNode = ColorKeys.UPDATE_NODE;
                        NodeUpdaters.update(barUpdateNode, composer);
                        NodeSetter barSetModifier = ColorKeys.SET_MODIFIER;
                        NodeUpdaters.setValue(barSetModifier, composer, barRowMaterialized);
                        // The dot here is 8 units, smaller than the legend's 12.
                        BoxPolicies.box(BackgroundModifier.background(Padding.size(modifier, 8.0F), ((ColorPalette) chartColors.get(barIndex)).value, DpPadding.CIRCLE), composer, 0);
                        TypographyKey barTypographyKey = AppTheme.TYPOGRAPHY;
                        TextStyleSpec labelStyle = ((AppColors) composer.consume(barTypographyKey)).bodySmall;
                        // The label has weight 1 and the track has weight 1.5, so the track gets
                        // 60% and the label 40% of the width left after the dot, the 80-wide count
                        // and the spacing.
                        TextComposable.text(label, rowScope.weight(modifier, 1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 0, 0, 131068);
                        UiModifier trackSize = Padding.height(rowScope.weight(modifier, 1.5F, true), 20.0F);
                        TypographyKey colorsKey = LocalAppColors.COLORS;
                        // The track is 20 high with corners rounded 4, using the theme's track
                        // background colour.
                        UiModifier trackModifier = BackgroundModifier.background(trackSize, ((AppColors2) composer.consume(colorsKey)).trackBackground, DpPadding.rounded(4.0F));
                        // Start-aligned centre box, so the fill grows from the leading edge.
                        BoxPolicy trackPolicy = BoxPolicies.boxPolicy(AlignmentConstants.CENTER_START, false);
                        int trackKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap trackLocals = composer.currentLocals();
                        UiModifier trackMaterialized = ModifierMaterializer.materialize(composer, trackModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(barConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaters.setValue(barSetMeasurePolicy, composer, trackPolicy);
                        NodeUpdaters.setValue(barSetLocals, composer, trackLocals);
                        MiscHelpers.applyPairedLayout(trackKeyHash, composer, barSetKeyHash, composer, barUpdateNode);
                        NodeUpdaters.setValue(barSetModifier, composer, trackMaterialized);
                        // The fill fraction is clamped to 0..1. For count 15 with total 12, the
                        // text reads 125.0% but the fill stops at the full track.
                        BoxPolicies.box(BackgroundModifier.background(Padding.fillMaxWidth(Padding.fillMaxHeight(modifier, 1.0F), QuantityUtils.coerceIn((float) (percent / 100.0), 0.0F, 1.0F)),
                                ((ColorPalette) chartColors.get(barIndex)).value, DpPadding.rounded(4.0F)), composer, 0);
                        // Uses the same one-decimal, default-locale format as the legend.
                        String percentText = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1));
                        TextStyleSpec percentStyle = ((AppColors) composer.consume(barTypographyKey)).labelSmall;
                        TextWeight percentWeight = TextWeight.BOLD;
                        long percentColor;
                        // Wide bars show the percentage in white, narrow ones in the secondary text color
                        if (percent > 30.0) {
                            composer.startReplaceGroup(-989227989);
                            composer.end(false);
                            percentColor = ColorPalette.WHITE;
                        } else {
                            composer.startReplaceGroup(-989226794);
                            percentColor = ((AppColors2) composer.consume(colorsKey)).secondaryText;
                            composer.end(false);
                        }
                        // The percentage is centred on the track with 4 units of horizontal
                        // padding.
                        TextComposable.text(percentText, PaddingModifiers.paddingSymmetricDefault(BoxAlignModifiers.align(modifier, center), 4.0F, 0.0F, 2), percentColor, 0L, percentWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, percentStyle, composer, 1572864, 0, 131000);
                        // Closes the track box before the count text is added to the row.
                        composer.end(true);
                        // The count text has a fixed width of 80, so counts line up across rows.
                        String countText = count + " produk";
                        TextStyleSpec countStyle = ((AppColors) composer.consume(barTypographyKey)).bodySmall;
                        TextWeight countWeight = TextWeight.SEMI_BOLD;
                        TextComposable.text(countText, Padding.width(modifier, 80.0F), 0L, 0L, countWeight, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer,
                                1572912, 0, 131004);
                        // Closes the bar row.
                        composer.end(true);
                        barIndex = nextIndex;
                    }
                    // Closes the bars' open groups after the last row.
                    HashUtils.endGroups(composer, false, true, true);
                } else {
                    // Skips re-emitting the whole card when the flags allow it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
