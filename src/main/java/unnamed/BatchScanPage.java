/*
 * Renders a counting screen as one composable body. A full-size box holds a column, and the column
 * holds a header, the input area for the chosen mode and a lazy product list. The header shows
 * status chips, a scanned-of-total summary, a linear progress bar and three input-mode buttons.
 * Every value the screen reads arrives through the constructor, and the MutableState fields are
 * also captured by the click, text and list lambdas built here. Each layout node is emitted in the
 * same order of composer calls: start a reusable node, create or reuse it, set measure policy,
 * locals, key hash and modifier, emit its children, then end it.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds what one invocation of the screen body needs. invoke only reads these fields, and the
 * remembered lambdas it builds capture the same objects rather than copies of their values.
 */
public final class BatchScanPage implements ComposableLambda {
    public final List items;
    public final List products;
    public final MutableState modeState;
    /**
     * Boolean state. When true, the first chip shows the per-batch label in the primary color,
     * otherwise the other label in the muted color. It is also one of the keys that rebuild the
     * list content.
     */
    public final MutableState batchState;
    public final Map labels;
    public final CoroutineScope navigator;
    public final Context appContext;
    public final StockOpnameServices callbacks;
    /**
     * Passed into the list content and compared with changedLong, so a different value rebuilds
     * the list content lambda.
     */
    public final long seed;
    /**
     * Only ever compared with 100: at exactly 100 the summary text and the progress bar switch
     * from the primary color to one fixed completion color, and any other value keeps the primary
     * color.
     */
    public final int percent;
    public final ScanState scanState;
    /**
     * Numerator of the summary text; the denominator is the size of products, not of items.
     */
    public final int scannedCount;
    /**
     * Holds the mode key string; the keys the code handles are hp, hid and manual. Any other
     * non-null value shows no input area, and a null value makes the mode switch throw
     * NullPointerException when it calls hashCode.
     */
    public final MutableState selectedMode;
    /**
     * Text shown in the manual field; the field's change lambda is built from this same state
     * object.
     */
    public final MutableState manualInput;
    public final ModeHandler modeHandler;
    public final MutableState enabledState;
    public final MutableState errorState;
    public final ErrorDialogs scope;

    public BatchScanPage(ErrorDialogs errorDialogs, List items, List products, MutableState modeState, MutableState batchState, Map labels, CoroutineScope navigator, Context appContext, StockOpnameServices callbacks, long seed, int percent, ScanState scanState, int scannedCount, MutableState selectedMode, MutableState manualInput, ModeHandler modeHandler, MutableState enabledState, MutableState errorState) {
        this.scope = errorDialogs;
        this.items = items;
        this.products = products;
        this.modeState = modeState;
        this.batchState = batchState;
        this.labels = labels;
        this.navigator = navigator;
        this.appContext = appContext;
        this.callbacks = callbacks;
        this.seed = seed;
        this.percent = percent;
        this.scanState = scanState;
        this.scannedCount = scannedCount;
        this.selectedMode = selectedMode;
        this.manualInput = manualInput;
        this.modeHandler = modeHandler;
        this.enabledState = enabledState;
        this.errorState = errorState;
    }

    /**
     * The three arguments are the content padding, the composer and the changed-flags int. The
     * casts throw ClassCastException for other types, and a null flags argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        EdgeInsets padding = (EdgeInsets) paddingArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        HorizontalArrangement start = Alignment2.start;
        AlignmentVertical centerVertically = Alignment.centerVertically;
        // When neither bit 1 nor bit 2 is set, the padding's change status is not yet known, so
        // the composer is asked: 4 marks it changed and 2 marks it unchanged. Example: flags 0
        // with unchanged padding become 2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // The second argument is false only when flags masked with 0x13 equal 18, which needs bit
        // 4 set, bit 1 set and bit 0 clear. In that case the else branch can call skipToGroupEnd.
        // Example: flags 16 with unchanged padding become 18, and 18 & 0x13 = 18.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Outer box filling the screen
            FillModifier fillMaxSize = Padding.fillMaxSize;
            // The incoming padding is applied on top of fillMaxSize, so the box fills the
            // available space minus that inset.
            Modifier boxModifier = Modifiers.padding(fillMaxSize, padding);
            CellRef boxPolicy = BoxPolicies.measurePolicy(Alignment.topStart, false);
            // The key hash is read from the compound key before the node starts, and it is stored
            // on the node by the key-hash setter below.
            int boxKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ModifierKt.materialize(composer, boxModifier);
            NodeFactory factory = ColorKeys.nodeFactory;
            composer.startReusableNode();
            // A new position in the composition needs a fresh node from the factory; otherwise the
            // existing node is reused, and the setters that follow only update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeKeyFlag setMeasurePolicy = ColorKeys.measurePolicySetter;
            ComposeLayoutSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeKeyFlag setLocals = ColorKeys.localsSetter;
            ComposeLayoutSetter.set(setLocals, composer, boxLocals);
            Integer boxKey = boxKeyHash;
            ComposeKeyFlag setKeyHash = ColorKeys.keyHashSetter;
            ComposeLayoutSetter.set(setKeyHash, composer, boxKey);
            ComposeKeyBool applyKeyHash = ColorKeys.keyHashApplier;
            ComposeLayoutSetter.apply(applyKeyHash, composer);
            ComposeKeyFlag setModifier = ColorKeys.modifierSetter;
            ComposeLayoutSetter.set(setModifier, composer, boxMaterialized);

            // Main column
            VerticalArrangement top = Alignment2.top;
            AlignmentHorizontal alignStart = Alignment.start;
            // The same top-arranged, start-aligned column policy is built again for the header
            // column below.
            dd2 columnPolicy = PaddingFactory.columnPolicy(top, alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap columnLocals = composer.currentLocals();
            // The main column is materialized with fillMaxSize alone, because the padding was
            // already applied to the enclosing box.
            Modifier columnMaterialized = ModifierKt.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeLayoutSetter.set(setLocals, composer, columnLocals);
            // Performs the same key-hash set and apply steps as the box, folded into one helper
            // call.
            MiscHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeLayoutSetter.set(setModifier, composer, columnMaterialized);

            // Header column with badges, progress and mode selector
            BaseModifier base = BaseModifier.INSTANCE;
            // The header is padded 16 on the sides and 10 top and bottom.
            Modifier headerPadding = Modifiers.paddingXY(base, 16.0F, 10.0F);
            dd2 headerPolicy = PaddingFactory.columnPolicy(top, alignStart, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap headerLocals = composer.currentLocals();
            Modifier headerMaterialized = ModifierKt.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeLayoutSetter.set(setLocals, composer, headerLocals);
            MiscHelpers.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeLayoutSetter.set(setModifier, composer, headerMaterialized);

            // A start-arranged, vertically centered row holds the two chips, a spacer and the
            // summary text.
            RowPolicy badgeRowPolicy = BorderShapes.rowPolicy(start, centerVertically, composer, 48);
            int badgeRowKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap badgeRowLocals = composer.currentLocals();
            Modifier badgeRowMaterialized = ModifierKt.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(setMeasurePolicy, composer, badgeRowPolicy);
            ComposeLayoutSetter.set(setLocals, composer, badgeRowLocals);
            MiscHelpers.applyKeyHash(badgeRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeLayoutSetter.set(setModifier, composer, badgeRowMaterialized);
            MutableState batch = batchState;
            // Label and color both follow batchState. The direct Boolean cast throws
            // NullPointerException if the state holds null.
            ScannerPage.statusChip(StockOpnameUi.isTrue(batch) ? "PER BATCH" : "TANPA BATCH", ((Boolean) batch.getValue()).booleanValue() ? ScannerPage.primaryColor : ColorPalette.mutedColor,
                    false, composer, 0, 4);
            SpacerComposable.spacer(composer, Padding.width(base, 6.0F));
            // This chip is always shown with fixed text and one fixed color; no state feeds it.
            ScannerPage.statusChip("TOKO BUKA", ColorFactory.color(4279599165L), false, composer, 54, 4);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1, clamped to Float.MAX_VALUE, lets this spacer take the row's leftover
            // width, so the summary text sits after all free space.
            SpacerComposable.spacer(composer, new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            List productList = this.products;
            int size = productList.size();
            int scanned = this.scannedCount;
            int progress = this.percent;
            // Example: 12 scanned out of 40 products at 30 percent gives "12/40 produk · 30%".
            // Percent is taken as given and is not computed from the two counts here.
            String summary = scanned + "/" + size + " produk \u00b7 " + progress + "%";
            long summarySize = TextUnit.sp(11);
            TextAlign summaryWeight = TextAlign.labelWeight;
            TextComposable.text(summary, null, progress == 100 ? ColorFactory.color(4279673674L) : ScannerPage.primaryColor, summarySize, summaryWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262058);
            // end(true) closes the badge row, so the progress bar below is emitted as the next
            // child of the header column.
            composer.end(true);
            // The progress lambda is rebuilt only when percent differs from the last composition,
            // or when the slot still holds the empty marker on the first pass. Otherwise the
            // earlier instance is passed again.
            boolean percentChanged = composer.changedInt(progress);
            Object progressLambda = composer.rememberedValue();
            Object empty = ComposerMarkers.empty;
            if (percentChanged || progressLambda == empty) {
                progressLambda = new IntValueLambda(progress, 2);
                composer.updateRememberedValue(progressLambda);
            }
            // The bar is full width, 6 below the row and 5 tall, and it is clipped to fully
            // rounded ends. It uses the same color switch at 100 as the summary text, over a fixed
            // track color.
            ProgressIndicators.linear((Function0) progressLambda, ClipModifiers.clip(Padding.height(Modifiers.paddingSides(Padding.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13), 5.0F), DpPadding.roundedCorner(999.0F)),
                    progress == 100 ? ColorFactory.color(4279673674L) : ScannerPage.primaryColor, ColorFactory.color(4293980400L), 0, 0.0F, null, composer, 3072, 112);

            // Row of input mode buttons
            Modifier modesPadding = Modifiers.paddingSides(base, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            RowPolicy modesPolicy = BorderShapes.rowPolicy(new CornerShape(6.0F, true, new CoroutineErrors(10)), Alignment.top, composer, 6);
            int modesKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap modesLocals = composer.currentLocals();
            Modifier modesMaterialized = ModifierKt.materialize(composer, modesPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(setMeasurePolicy, composer, modesPolicy);
            ComposeLayoutSetter.set(setLocals, composer, modesLocals);
            MiscHelpers.applyKeyHash(modesKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeLayoutSetter.set(setModifier, composer, modesMaterialized);
            // The button loop sits inside one replace group, which is closed by end(false) after
            // the loop.
            composer.startReplaceGroup(-1973188780);
            // Three fixed entries, each holding a key, an icon and a label; the buttons are
            // emitted in this order: camera, scanner, manual.
            Iterator iterator = CollectionUtils.listOf(new InstallmentScheduleEntry[]{new InstallmentScheduleEntry("hp", CameraIcons.icon(), "Kamera"), new InstallmentScheduleEntry("hid", ScannerIcons.icon(), "Scanner"),
                    new InstallmentScheduleEntry("manual", EditIcons.icon(), "Manual")}).iterator();
            MutableState mode;
            ScanState scan;
            Context context;
            // The fields are copied into the locals before the hasNext test, so they are assigned
            // even on the final pass that breaks. The mode-specific block after the loop reads
            // them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                context = this.appContext;
                scan = this.scanState;
                mode = this.selectedMode;
                if (!hasNext) {
                    break;
                }
                InstallmentScheduleEntry entry = (InstallmentScheduleEntry) iterator.next();
                String key = (String) entry.first;
                ImagePainter icon = (ImagePainter) entry.second;
                String label = (String) entry.third;
                // A button is selected when the mode state equals its key exactly; areEqual
                // returns false instead of throwing if the state holds null.
                boolean selected = Intrinsics.areEqual((String) mode.getValue(), key);
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                // Each button gets the same weight of 1, so the three share the row width equally.
                BorderStroke weight = new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // The non-short-circuit | makes every changed call run on every pass, even when an
                // earlier one already returned true.
                boolean changed = composer.changed(key) | composer.changedInstance(scan) | composer.changedInstance(context);
                Object onClick = composer.rememberedValue();
                // The click lambda captures the key, scan state, context and mode state. It is
                // rebuilt when the key, scan state or context changes, or on the first pass.
                if (changed || onClick == empty) {
                    onClick = new ModeClickLambda(key, scan, context, mode, 1);
                    composer.updateRememberedValue(onClick);
                }
                PainterUtils2.segmentButton(selected, (Function0) onClick, ComposableLambdaKt.rememberLambda(-1127840728, new LabelLambda(label, 9), composer), weight, false,
                        ComposableLambdaKt.rememberLambda(87362757, new IconLambda(icon, 1), composer), null, null, null, null, null, composer, 196992, 4048);
            }
            // end(false) closes the replace group around the loop, and end(true) closes the modes
            // row node.
            composer.end(false);
            composer.end(true);

            // Content for the selected input mode
            String value = (String) mode.getValue();
            int modeHash = value.hashCode();
            if (modeHash != -1081415738) {
                if (modeHash != 3336) {
                    if (modeHash == 103299 && value.equals("hid")) {
                        composer.startReplaceGroup(-1799471189);
                        // The hint box is full width, 8 below the buttons, clipped to 10-rounded
                        // corners, filled with a fixed color, and padded 12 on the sides and 10
                        // top and bottom.
                        Modifier hintClip = ClipModifiers.clip(Modifiers.paddingSides(Padding.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), DpPadding.roundedCorner(10.0F));
                        long hintColor = ColorFactory.color(4293455615L);
                        androidx.compose.ui.graphics.Shape rectangle = Shapes.rectangle;
                        Modifier hintModifier = Modifiers.paddingXY(BackgroundModifier.background(hintClip, hintColor, rectangle), 12.0F, 10.0F);
                        RowPolicy hintPolicy = BorderShapes.rowPolicy(start, centerVertically, composer, 48);
                        int hintKeyHash = Long.hashCode(composer.compoundKey);
                        CompositionLocalMap hintLocals = composer.currentLocals();
                        Modifier hintMaterialized = ModifierKt.materialize(composer, hintModifier);
                        NodeFactory hintFactory = ColorKeys.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(hintFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(ColorKeys.measurePolicySetter, composer, hintPolicy);
                        ComposeLayoutSetter.set(ColorKeys.localsSetter, composer, hintLocals);
                        Integer hintKey = hintKeyHash;
                        ComposeLayoutSetter.set(ColorKeys.keyHashSetter, composer, hintKey);
                        ComposeLayoutSetter.apply(ColorKeys.keyHashApplier, composer);
                        ComposeLayoutSetter.set(ColorKeys.modifierSetter, composer, hintMaterialized);
                        ImagePainter scannerIcon = ScannerIcons.icon();
                        long iconTint = ColorFactory.color(4281035744L);
                        Icon2.icon(scannerIcon, null, Padding.size(base, 16.0F), iconTint, composer, 3504, 0);
                        SpacerComposable.spacer(composer, Padding.width(base, 8.0F));
                        long hintSize = TextUnit.sp(12);
                        long hintTextColor = ColorFactory.color(4279713992L);
                        // The hint text gets a weight of 1, so it takes the row's remaining width
                        // and pushes the dot to the end.
                        TextComposable.text("Siap menerima scan \u2014 tembak barcode kapan saja", new BorderStroke(1.0F, true), hintTextColor, hintSize, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                        // A small 8-size circle in a fixed color closes the hint row.
                        BoxPolicies.box(BackgroundModifier.background(ClipModifiers.clip(Padding.size(base, 8.0F), DpPadding.roundedCorner(999.0F)), ColorFactory.color(4279673674L), rectangle), composer, 0);
                        // end(true) closes the hint row node, and end(false) closes this branch's
                        // replace group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(55668831);
                        composer.end(false);
                    }
                } else if (value.equals("hp")) {
                    composer.startReplaceGroup(55069570);
                    ContentPadding defaultPadding = ButtonDefaults.contentPadding;
                    mr0 colors = ButtonDefaults.colors(ScannerPage.primaryColor, 0L, 0L, composer, 14);
                    // The camera button is full width, 8 below the mode row and 48 tall.
                    Modifier buttonModifier = Padding.height(Modifiers.paddingSides(Padding.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 48.0F);
                    boolean changed = composer.changedInstance(scan) | composer.changedInstance(context);
                    Object onClick = composer.rememberedValue();
                    // The click lambda depends only on the scan state and the context, so it is
                    // rebuilt when either of them changes.
                    if (changed || onClick == empty) {
                        onClick = new ContextLambda(scan, context, 19);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.button((Function0) onClick, buttonModifier, false, null, colors, null, null, null, ScannerSingletons.cameraLabel, composer, 805306416, 492);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(55668831);
                    composer.end(false);
                }
            } else if (value.equals("manual")) {
                composer.startReplaceGroup(52164870);
                MutableState manual = this.manualInput;
                // The field displays the current manual text, read from the state on every
                // composition.
                String text = (String) manual.getValue();
                TextStyle body = ((AppColors) composer.consume(AppTheme.localTypography)).body;
                TypographyKey colorsKey = LocalAppColors.key;
                // The theme's body style is copied with its color replaced by the theme text
                // color.
                TextStyle fieldStyle = TextStyle.copy(body, ((AppColors2) composer.consume(colorsKey)).text, 0L, null, null, 0L, 0L, null, 16777214);
                // The field is full width, 8 below the buttons and 48 tall. Its 1-wide border uses
                // the outline color at half alpha, its background is the surface color, both with
                // 12-rounded corners, and it has 12 inner padding.
                Modifier fieldModifier = Modifiers.paddingXY(BackgroundModifier.background(BorderStyle.border(Padding.height(Modifiers.paddingSides(Padding.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 48.0F), 1.0F,
                        ColorPalette.withAlpha(0.5F, ((AppColors2) composer.consume(colorsKey)).outline), DpPadding.roundedCorner(12.0F)), ((AppColors2) composer.consume(colorsKey)).surface, DpPadding.roundedCorner(12.0F)), 12.0F, 12.0F);
                Object onValueChange = composer.rememberedValue();
                // No key is compared here, so the lambda built on the first pass is reused for
                // every later composition at this position.
                if (onValueChange == empty) {
                    onValueChange = new StateSetterLambda(manual, 16);
                    composer.updateRememberedValue(onValueChange);
                }
                TextFieldKt.textField(text, (Function1) onValueChange, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, null,
                        ComposableLambdaKt.rememberLambda(2090675361, new DecorationLambda(manual, 10), composer), composer, 100663344, 32472);
                composer.end(false);
            } else {
                composer.startReplaceGroup(55668831);
                composer.end(false);
            }

            // Product list filling the remaining height
            Modifier listModifier = Modifiers.paddingXYDefault(MiscHelpers.createWeightedModifier(composer, true, 1.0F, true), 16.0F, 0.0F, 2);
            CornerShape listArrangement = new CornerShape(8.0F, true, new CoroutineErrors(10));
            // Only the bottom content padding is set, to 16, so the last item clears the bottom
            // edge.
            androidx.compose.foundation.layout.PaddingValues listPadding = Modifiers.paddingValues(0.0F, 0.0F, 0.0F, 16.0F, 7);
            List itemList = this.items;
            // The | chain rebuilds the list content when items, products, mode state, batch state,
            // labels, navigator, context, services or seed change. Every changed call runs even
            // after an earlier one returns true.
            boolean listChanged = composer.changedInstance(itemList) | composer.changedInstance(productList);
            MutableState modes = this.modeState;
            boolean modesChanged = listChanged | composer.changed(modes) | composer.changed(batch);
            Map labelMap = labels;
            boolean labelsChanged = modesChanged | composer.changedInstance(labelMap);
            CoroutineScope scopeRef = this.navigator;
            boolean contextChanged = labelsChanged | composer.changedInstance(scopeRef) | composer.changedInstance(context);
            StockOpnameServices services = this.callbacks;
            boolean servicesChanged = contextChanged | composer.changedInstance(services);
            long seedValue = this.seed;
            boolean anyChanged = servicesChanged | composer.changedLong(seedValue);
            Object listContent = composer.rememberedValue();
            if (anyChanged || listContent == empty) {
                // The list content lambda receives the product data, the shared states and the
                // callbacks, and it acts as the lazy column's item builder.
                listContent = new ProductListContent(itemList, productList, modeHandler, labelMap, scopeRef, context, batch, services, seedValue, enabledState, modes, errorState);
                composer.updateRememberedValue(listContent);
            }
            LazyColumnKt.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null, (Function1) listContent, composer, 24960, 490);
            composer.end(true);
            // The error dialog host is emitted after the list, using the ErrorDialogs instance
            // that was passed first to the constructor.
            ErrorDialogHost.show(this.scope, null, composer, 8, 2);
            composer.end(true);
        } else {
            // When the body is skipped, none of the remembered lambdas or child nodes are
            // revisited in this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
