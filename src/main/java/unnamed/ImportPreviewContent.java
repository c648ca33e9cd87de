/*
 * Renders a CSV import preview panel: the customer version when kind is 0 and the product version
 * otherwise. Both branches build the same layout and differ in texts, icon and label sources,
 * parse types, helper tags and list height. Each branch builds a padded column that holds a header
 * row with a title, a row count and a close button, then a row of two stat cards, an optional
 * parse-error card, a height-capped list of validation rows, and a column with import and cancel
 * controls. Layout nodes are emitted through start, create-or-reuse, set and end calls on the
 * composer, which must stay balanced and in this order. The isImporting value, read as a Boolean,
 * disables both controls while it is true.
 */
package unnamed;

import id.selberel.pos.util.CSVHelper;
import id.selberel.pos.util.CustomerCSVHelper;

/**
 * All inputs arrive through the constructor. invoke receives the column scope, the composer and
 * the change mask as plain Objects and casts them in each branch.
 */
public final class ImportPreviewContent implements ComposableLambda {
    // 0 renders the customer import preview, any other value the product import preview
    public final int kind;
    /**
     * Must be a CustomerCSVHelper.ParseResult when kind is 0 and a CSVHelper.ParseResult
     * otherwise, or invoke throws ClassCastException. Its row count feeds the header, and a
     * non-empty error list adds the error card.
     */
    public final Object parseResult;
    /**
     * Follows the same type rule as parseResult. It keys the remembered list content, so a new
     * instance rebuilds that content and the same instance reuses it.
     */
    public final Object validationResult;
    /**
     * Given both to the header close button and to the cancel control.
     */
    public final BooleanSupplier onDismiss;
    /**
     * Shown in the second stat card. Any value above zero switches that card from surfaceVariant
     * to errorContainer.
     */
    public final int invalidCount;
    /**
     * Shown in the first stat card. The import button stays disabled when this is zero or
     * negative.
     */
    public final int validCount;
    /**
     * Wrapped together with isImporting in a remembered click handler, which is rebuilt only when
     * this instance changes.
     */
    public final BooleanSupplier onImport;
    /**
     * Its value is cast to Boolean on every composition, so it must hold a non-null Boolean.
     */
    public final MutableState isImporting;

    /**
     * kind is the last parameter although it is stored first. Both counts are plain ints, so
     * swapping validCount and invalidCount would still compile and would silently swap the stat
     * cards.
     */
    public ImportPreviewContent(Object parseResult, Object validationResult, BooleanSupplier onDismiss, int invalidCount, int validCount, BooleanSupplier onImport, MutableState isImporting, int kind) {
        this.kind = kind;
        this.parseResult = parseResult;
        this.validationResult = validationResult;
        this.onDismiss = onDismiss;
        this.invalidCount = invalidCount;
        this.validCount = validCount;
        this.onImport = onImport;
        this.isImporting = isImporting;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object empty = ComposerDefaults.empty;
        MutableState importing = isImporting;
        BooleanSupplier onImport = this.onImport;
        int validCount = this.validCount;
        int invalidCount = this.invalidCount;
        Object validationData = this.validationResult;
        Object parseData = this.parseResult;
        switch (kind) {
            case 0:
                {
                    // The casts run before any node is started, so a wrong result type fails
                    // before anything is emitted.
                    CustomerCSVHelper.ParseResult parseResult = (CustomerCSVHelper.ParseResult) parseData;
                    CustomerCSVHelper.ValidationResult validationResult = (CustomerCSVHelper.ValidationResult) validationData;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // A null check only: a null scope throws NullPointerException before anything
                    // is composed.
                    scope.getClass();
                    // Bit 0 is passed through, and the second argument is true unless bits 0 and 4
                    // together read exactly 16. For example, changed 16 gives false and allows
                    // skipping, while 17 or 0 gives true and forces composition.
                    if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
                        // Full width plus a symmetric padding call with 24 and 0. The column
                        // policy below spaces children 16 apart from the start edge.
                        Modifier padded = Modifiers.paddingSymmetric(FillModifier.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2);
                        RadiusNormalKt spacing = new RadiusNormalKt(16.0F, true, new CoroutineErrors(10));
                        AlignmentHorizontal start = Alignment.start;
                        dd2 columnPolicy = PaddingFactory.columnPolicy(spacing, start, composer, 6);
                        // The key hash, composition locals and materialized modifier are read
                        // before startReusableNode. The setters that follow then write them into
                        // the new or reused node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierKt.materialize(composer, padded);
                        ChartDefaultsHolder.chartDefaults.getClass();
                        Brush constructor = ColorKeys.constructor;
                        composer.startReusableNode();
                        // When inserting, a node is created from constructor. Otherwise the
                        // existing node is reused and only the setters update it.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in this order: measure policy, locals, key hash, attach
                        // callback, then modifier. Every nested node below repeats the same
                        // sequence.
                        ComposeKeyFlag setPolicy = ColorKeys.setMeasurePolicy;
                        ComposeLayoutSetter.set(setPolicy, composer, columnPolicy);
                        ComposeKeyFlag setLocals = ColorKeys.setLocals;
                        ComposeLayoutSetter.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeKeyFlag setKeyHash = ColorKeys.setKeyHash;
                        ComposeLayoutSetter.set(setKeyHash, composer, keyHashValue);
                        ComposeKeyBool onAttach = ColorKeys.onAttach;
                        ComposeLayoutSetter.apply(onAttach, composer);
                        ComposeKeyFlag setModifier = ColorKeys.setModifier;
                        ComposeLayoutSetter.set(setModifier, composer, materialized);
                        Modifier headerWidth = FillModifier.fillMaxWidth(modifier, 1.0F);
                        // The header row places the title column and the close button at opposite
                        // ends and centers them vertically.
                        Applier headerPolicy = BorderShapes.rowPolicy(Alignment2.spaceBetween, Alignment.centerVertically, composer, 54);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                        Modifier headerModifier = ModifierKt.materialize(composer, headerWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setPolicy, composer, headerPolicy);
                        ComposeLayoutSetter.set(setLocals, composer, headerLocals);
                        // Performs the key hash and attach steps that the outer column does
                        // explicitly, using the same setters.
                        MiscHelpers.updateKeyHash(headerHash, composer, setKeyHash, composer, onAttach);
                        ComposeLayoutSetter.set(setModifier, composer, headerModifier);
                        // The title column stacks the title over the row count from the top, with
                        // no extra spacing.
                        dd2 titlePolicy = PaddingFactory.columnPolicy(Alignment2.top, start, composer, 0);
                        int titleHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                        Modifier titleModifier = ModifierKt.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setPolicy, composer, titlePolicy);
                        ComposeLayoutSetter.set(setLocals, composer, titleLocals);
                        MiscHelpers.updateKeyHash(titleHash, composer, setKeyHash, composer, onAttach);
                        ComposeLayoutSetter.set(setModifier, composer, titleModifier);
                        TextStyle titleStyle = Theme.typography(composer).titleLarge;
                        FontWeights bold = TextAlign.bold;
                        TextKt.text("Preview Import Pelanggan", null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572870, 0, 131006);
                        // Uses the size of the parsed row list, so 12 rows give 12 followed by "
                        // baris ditemukan".
                        String rowsText = MiscHelpers.concat(parseResult.getRows().size(), " baris ditemukan");
                        TextStyle rowsStyle = Theme.typography(composer).bodyMedium;
                        TextKt.text(rowsText, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, rowsStyle, composer, 0, 0,
                                131066);
                        // Closes the title column. The end call after the close button closes the
                        // header row.
                        composer.end(true);
                        BooleanSupplier dismiss = this.onDismiss;
                        // Receives onDismiss as its action, the same callback that is later given
                        // to the cancel control.
                        SliderComposable.iconButton(dismiss, null, false, null, null, Inventory.closeIcon, composer, 1572864, 62);
                        composer.end(true);
                        Modifier statsWidth = FillModifier.fillMaxWidth(modifier, 1.0F);
                        // The stats row places its two cards 8 apart, aligned to the top.
                        Applier statsPolicy = BorderShapes.rowPolicy(new RadiusNormalKt(8.0F, true, new CoroutineErrors(10)), Alignment.top, composer, 6);
                        int statsHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap statsLocals = composer.currentCompositionLocalMap();
                        Modifier statsModifier = ModifierKt.materialize(composer, statsWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setPolicy, composer, statsPolicy);
                        ComposeLayoutSetter.set(setLocals, composer, statsLocals);
                        MiscHelpers.updateKeyHash(statsHash, composer, setKeyHash, composer, onAttach);
                        ComposeLayoutSetter.set(setModifier, composer, statsModifier);
                        // A weight must be positive. The constant 1.0 passes, and the next line
                        // caps it at Float.MAX_VALUE, so the card keeps weight 1.0.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        BorderStroke validWeight = new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        long validColor = Theme.colors(composer).primaryContainer;
                        // The valid card uses primaryContainer with corners rounded by 12. Its
                        // content gets validCount with tag 7.
                        Surface.surface(validWeight, PaddingValue.rounded(12.0F), validColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(347554539, new ActionFactory(validCount, 7), composer), composer,
                                12582912, 120);
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        BorderStroke invalidWeight = new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        long invalidColor;
                        // Each color branch opens its own replaceable group key, so a switch
                        // between zero and non-zero counts replaces the group. For example, 3
                        // invalid rows pick errorContainer and 0 picks surfaceVariant.
                        if (invalidCount > 0) {
                            composer.startReplaceableGroup(-1674090498);
                            invalidColor = Theme.colors(composer).errorContainer;
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-1674087618);
                            invalidColor = Theme.colors(composer).surfaceVariant;
                            composer.end(false);
                        }
                        // The second card also has weight 1.0. Its content gets invalidCount with
                        // tag 8.
                        Surface.surface(invalidWeight, PaddingValue.rounded(12.0F), invalidColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(59380514, new ActionFactory(invalidCount, 8), composer), composer,
                                12582912, 120);
                        // Closes the stats row.
                        composer.end(true);
                        // The error card appears only when parsing reported at least one error.
                        // Its content receives the whole parseResult with tag 15.
                        if (!parseResult.getErrors().isEmpty()) {
                            composer.startReplaceableGroup(1996635757);
                            Modifier errorsWidth = FillModifier.fillMaxWidth(modifier, 1.0F);
                            long errorColor = Theme.colors(composer).errorContainer;
                            Surface.surface(errorsWidth, PaddingValue.rounded(12.0F), errorColor, 0L, 0.0F, 0.0F, null,
                                    ComposableLambdaFactory.create(-165022229, new ResultLambda(15, parseResult), composer), composer, 12582918, 120);
                            composer.end(false);
                        } else {
                            // An empty group with its own key keeps this branch's slot structure
                            // distinct from the error-card branch.
                            composer.startReplaceableGroup(1997725965);
                            composer.end(false);
                        }
                        TextKt.text("Preview Pelanggan:", null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                Theme.typography(composer).labelLarge, composer, 1572870, 0, 131006);
                        // The list fills the width inside a border of 1.0, and its height ranges
                        // from 0 up to a maximum of 400.
                        Modifier listModifier = FillModifier.heightIn(FillModifier.fillMaxWidth(modifier, 1.0F).then(new BorderStroke(1.0F, false)), 0.0F, 400.0F, 1);
                        RadiusNormalKt listSpacing = new RadiusNormalKt(8.0F, true, new CoroutineErrors(10));
                        // The content is rebuilt when validationResult is a different instance or
                        // nothing is remembered yet (the empty sentinel). Otherwise the cached
                        // instance is passed again.
                        boolean validationChanged = composer.changedInstance(validationResult);
                        Object listContent = composer.rememberedValue();
                        if (validationChanged || listContent == empty) {
                            listContent = new ListContent(11, validationResult);
                            composer.updateRememberedValue(listContent);
                        }
                        // The remembered content is cast to Function1 and passed as the list's
                        // content builder.
                        TextField.list(listModifier, null, null, listSpacing, null, null, false, null, (Function1) listContent, composer, 24576, 494);
                        Modifier buttonsWidth = FillModifier.fillMaxWidth(modifier, 1.0F);
                        // The buttons column stacks the import control above the cancel control, 8
                        // apart.
                        dd2 buttonsPolicy = PaddingFactory.columnPolicy(new RadiusNormalKt(8.0F, true, new CoroutineErrors(10)), start, composer, 6);
                        int buttonsHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap buttonsLocals = composer.currentCompositionLocalMap();
                        Modifier buttonsModifier = ModifierKt.materialize(composer, buttonsWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setPolicy, composer, buttonsPolicy);
                        ComposeLayoutSetter.set(setLocals, composer, buttonsLocals);
                        MiscHelpers.updateKeyHash(buttonsHash, composer, setKeyHash, composer, onAttach);
                        ComposeLayoutSetter.set(setModifier, composer, buttonsModifier);
                        // onImport is the only cache key. isImporting is captured when the handler
                        // is built and is not compared afterwards.
                        boolean importChanged = composer.changed(onImport);
                        Object importClick = composer.rememberedValue();
                        MutableState importingState;
                        if (!importChanged && importClick != empty) {
                            importingState = importing;
                        } else {
                            importClick = new ActionLambda2(onImport, importingState = importing, 6);
                            composer.updateRememberedValue(importClick);
                        }
                        // Enabled when validCount is positive and isImporting is false. For
                        // example, 5 valid rows while not importing enable it, and 0 valid rows
                        // never do. Its label content gets validCount and the same state.
                        Button.button((BooleanSupplier) importClick, FillModifier.fillMaxWidth(modifier, 1.0F), validCount > 0 && !(Boolean) importingState.getValue(), null, null, null, null,
                                null, ComposableLambdaFactory.create(890583323, new ImportProgressContent(validCount, 1, importingState), composer), composer, 805306416, 504);
                        // Receives onDismiss and is disabled while isImporting is true.
                        Divider.outlined(dismiss, FillModifier.fillMaxWidth(modifier, 1.0F), !(Boolean) importingState.getValue(), null, null, null, null, Inventory.cancelLabel, composer,
                                805306416, 504);
                        NavigationUtils.endWithSpacer(composer, true, modifier, 24.0F, composer);
                        // The nesting depends on the exact count of end calls, so adding or
                        // removing a node here needs a matching change to these calls.
                        composer.end(true);
                    } else {
                        // Nothing changed and skipping is allowed, so the previous output is kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The product branch builds the same layout with CSVHelper types. A customer
                    // result passed here throws ClassCastException.
                    CSVHelper.ParseResult parseResult = (CSVHelper.ParseResult) parseData;
                    CSVHelper.ValidationResult validationResult = (CSVHelper.ValidationResult) validationData;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Uses the same skip rule as the customer branch.
                    if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = Modifiers.paddingSymmetric(FillModifier.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2);
                        RadiusNormalKt spacing = new RadiusNormalKt(16.0F, true, new CoroutineErrors(10));
                        AlignmentHorizontal start = Alignment.start;
                        dd2 columnPolicy = PaddingFactory.columnPolicy(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierKt.materialize(composer, padded);
                        ChartDefaultsHolder.chartDefaults.getClass();
                        Brush constructor = ColorKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeKeyFlag setPolicy = ColorKeys.setMeasurePolicy;
                        ComposeLayoutSetter.set(setPolicy, composer, columnPolicy);
                        ComposeKeyFlag setLocals = ColorKeys.setLocals;
                        ComposeLayoutSetter.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeKeyFlag setKeyHash = ColorKeys.setKeyHash;
                        ComposeLayoutSetter.set(setKeyHash, composer, keyHashValue);
                        ComposeKeyBool onAttach = ColorKeys.onAttach;
                        ComposeLayoutSetter.apply(onAttach, composer);
                        ComposeKeyFlag setModifier = ColorKeys.setModifier;
                        ComposeLayoutSetter.set(setModifier, composer, materialized);
                        Modifier headerWidth = FillModifier.fillMaxWidth(modifier, 1.0F);
                        Applier headerPolicy = BorderShapes.rowPolicy(Alignment2.spaceBetween, Alignment.centerVertically, composer, 54);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                        Modifier headerModifier = ModifierKt.materialize(composer, headerWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setPolicy, composer, headerPolicy);
                        ComposeLayoutSetter.set(setLocals, composer, headerLocals);
                        MiscHelpers.updateKeyHash(headerHash, composer, setKeyHash, composer, onAttach);
                        ComposeLayoutSetter.set(setModifier, composer, headerModifier);
                        dd2 titlePolicy = PaddingFactory.columnPolicy(Alignment2.top, start, composer, 0);
                        int titleHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                        Modifier titleModifier = ModifierKt.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setPolicy, composer, titlePolicy);
                        ComposeLayoutSetter.set(setLocals, composer, titleLocals);
                        MiscHelpers.updateKeyHash(titleHash, composer, setKeyHash, composer, onAttach);
                        ComposeLayoutSetter.set(setModifier, composer, titleModifier);
                        TextStyle titleStyle = Theme.typography(composer).titleLarge;
                        FontWeights bold = TextAlign.bold;
                        // The title and the later list label name products instead of customers.
                        TextKt.text("Preview Import Produk", null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572870, 0, 131006);
                        String rowsText = MiscHelpers.concat(parseResult.getRows().size(), " baris ditemukan");
                        TextStyle rowsStyle = Theme.typography(composer).bodyMedium;
                        TextKt.text(rowsText, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, rowsStyle, composer, 0, 0,
                                131066);
                        composer.end(true);
                        BooleanSupplier dismiss = this.onDismiss;
                        // The close icon and the cancel label come from ImportDialogParts rather
                        // than Inventory.
                        SliderComposable.iconButton(dismiss, null, false, null, null, ImportDialogParts.closeIcon, composer, 1572864, 62);
                        composer.end(true);
                        Modifier statsWidth = FillModifier.fillMaxWidth(modifier, 1.0F);
                        Applier statsPolicy = BorderShapes.rowPolicy(new RadiusNormalKt(8.0F, true, new CoroutineErrors(10)), Alignment.top, composer, 6);
                        int statsHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap statsLocals = composer.currentCompositionLocalMap();
                        Modifier statsModifier = ModifierKt.materialize(composer, statsWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setPolicy, composer, statsPolicy);
                        ComposeLayoutSetter.set(setLocals, composer, statsLocals);
                        MiscHelpers.updateKeyHash(statsHash, composer, setKeyHash, composer, onAttach);
                        ComposeLayoutSetter.set(setModifier, composer, statsModifier);
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        BorderStroke validWeight = new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        long validColor = Theme.colors(composer).primaryContainer;
                        // The stat card content tags are 10 and 11 here, instead of 7 and 8.
                        Surface.surface(validWeight, PaddingValue.rounded(12.0F), validColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(-189421756, new ActionFactory(validCount, 10), composer), composer,
                                12582912, 120);
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        BorderStroke invalidWeight = new BorderStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        long invalidColor;
                        if (invalidCount > 0) {
                            // This branch uses its own pair of group keys. The color rule is
                            // unchanged: errorContainer above zero, surfaceVariant otherwise.
                            composer.startReplaceableGroup(-1532801257);
                            invalidColor = Theme.colors(composer).errorContainer;
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-1532798377);
                            invalidColor = Theme.colors(composer).surfaceVariant;
                            composer.end(false);
                        }
                        Surface.surface(invalidWeight, PaddingValue.rounded(12.0F), invalidColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(-692347269, new ActionFactory(invalidCount, 11), composer), composer,
                                12582912, 120);
                        composer.end(true);
                        if (!parseResult.getErrors().isEmpty()) {
                            composer.startReplaceableGroup(951949780);
                            Modifier errorsWidth = FillModifier.fillMaxWidth(modifier, 1.0F);
                            long errorColor = Theme.colors(composer).errorContainer;
                            // The error card content tag is 27 here, where the customer branch
                            // uses 15.
                            Surface.surface(errorsWidth, PaddingValue.rounded(12.0F), errorColor, 0L, 0.0F, 0.0F, null,
                                    ComposableLambdaFactory.create(-1584702908, new ResultLambda(27, parseResult), composer), composer, 12582918, 120);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(953039988);
                            composer.end(false);
                        }
                        TextKt.text("Preview Produk:", null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                Theme.typography(composer).labelLarge, composer, 1572870, 0, 131006);
                        // The product list may grow to 500 tall, 100 more than the customer list.
                        Modifier listModifier = FillModifier.heightIn(FillModifier.fillMaxWidth(modifier, 1.0F).then(new BorderStroke(1.0F, false)), 0.0F, 500.0F, 1);
                        RadiusNormalKt listSpacing = new RadiusNormalKt(8.0F, true, new CoroutineErrors(10));
                        boolean validationChanged = composer.changedInstance(validationResult);
                        Object listContent = composer.rememberedValue();
                        if (validationChanged || listContent == empty) {
                            // The list content tag is 21 here, where the customer branch uses 11.
                            // The rebuild rule is unchanged.
                            listContent = new ListContent(21, validationResult);
                            composer.updateRememberedValue(listContent);
                        }
                        TextField.list(listModifier, null, null, listSpacing, null, null, false, null, (Function1) listContent, composer, 24576, 494);
                        Modifier buttonsWidth = FillModifier.fillMaxWidth(modifier, 1.0F);
                        dd2 buttonsPolicy = PaddingFactory.columnPolicy(new RadiusNormalKt(8.0F, true, new CoroutineErrors(10)), start, composer, 6);
                        int buttonsHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap buttonsLocals = composer.currentCompositionLocalMap();
                        Modifier buttonsModifier = ModifierKt.materialize(composer, buttonsWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setPolicy, composer, buttonsPolicy);
                        ComposeLayoutSetter.set(setLocals, composer, buttonsLocals);
                        MiscHelpers.updateKeyHash(buttonsHash, composer, setKeyHash, composer, onAttach);
                        ComposeLayoutSetter.set(setModifier, composer, buttonsModifier);
                        boolean importChanged = composer.changed(onImport);
                        Object importClick = composer.rememberedValue();
                        MutableState importingState;
                        if (!importChanged && importClick != empty) {
                            importingState = importing;
                        } else {
                            // The handler tag is 11 here, where the customer branch uses 6. The
                            // handler is still cached on onImport alone.
                            importClick = new ActionLambda2(onImport, importingState = importing, 11);
                            composer.updateRememberedValue(importClick);
                        }
                        // The label content tag is 2 here, where the customer branch uses 1.
                        // Enablement follows the same validCount and isImporting rule.
                        Button.button((BooleanSupplier) importClick, FillModifier.fillMaxWidth(modifier, 1.0F), validCount > 0 && !(Boolean) importingState.getValue(), null, null, null, null,
                                null, ComposableLambdaFactory.create(-1631269516, new ImportProgressContent(validCount, 2, importingState), composer), composer, 805306416, 504);
                        Divider.outlined(dismiss, FillModifier.fillMaxWidth(modifier, 1.0F), !(Boolean) importingState.getValue(), null, null, null, null, ImportDialogParts.cancelLabel, composer,
                                805306416, 504);
                        NavigationUtils.endWithSpacer(composer, true, modifier, 24.0F, composer);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
