/*
 * Builds the composable bodies of several payment and stock screens, one per variant, all sharing
 * one amount and one state holder. Each invoke receives a composer and a change-flag int, and
 * either emits UI or skips to the end of its group so earlier output is kept. Layout nodes are
 * opened with startNode, created or reused depending on whether the composer is inserting,
 * configured through the ColorKeys setters and closed with end(true). Branch-dependent content
 * sits in startReplaceGroup/end(false) pairs with a distinct key per branch. The state is read as
 * a number in variants 0, 2 and 5, as a unit name in 1, and as a Boolean flag in the rest.
 */
package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

import java.util.Arrays;
import java.util.Locale;

public final class PaymentSummaryContent2 implements Function2 {
    /**
     * Selects the branch of invoke; values 0 to 7 have their own case and every other value falls
     * to the default price card.
     */
    public final int variant;
    /**
     * Its value type must match the variant: Number for 0, 2 and 5, String for 1, Boolean for the
     * others. Otherwise the casts in invoke throw ClassCastException.
     */
    public final MutableState state;
    /**
     * Read by every branch. It is the withdrawal in 0, the conversion factor in 1, the payment
     * against receivables in 2, the debt part in 5 and the card amount elsewhere.
     */
    public final double amount;

    /**
     * Shortcut that fixes the variant at 0, the withdrawal summary.
     */
    public PaymentSummaryContent2(double amount, MutableState state) {
        this.variant = 0;
        this.state = state;
        this.amount = amount;
    }

    /**
     * Parameter order differs from the other constructor: amount first, then state, then variant.
     */
    public PaymentSummaryContent2(double d, MutableState mutableState, int i) {
        this.variant = i;
        this.amount = d;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Base modifier that every padding and fill modifier below is built on.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        MutableState state = this.state;
        double amount = this.amount;
        switch (this.variant) {
            case 0: {
                // Withdrawal summary: current balance, withdrawn amount, divider, final balance
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // shouldCompose gets bit 0 of the flags and a hint that is false only when the low
                // two bits are exactly 2, e.g. flags 6 give 6 & 3 = 2. When it returns false, the
                // else branch calls skipToGroupEnd and nothing is emitted again. Every branch
                // below uses the same test.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = Modifiers.paddingAll(companion, 12.0f);
                    // Column policy with start alignment on both axes; the rows inside use
                    // spaceBetween instead.
                    ColumnLayoutPolicy columnPolicy = PaddingFactory.measurePolicy(Alignment2.start, Alignments.start, composer, 0);
                    // Key hash, current locals and the materialized modifier are gathered before
                    // startNode and then written into the node by the setters that follow it.
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalsMap localMap = composer.currentLocalMap();
                    Modifier finalModifier = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory factory = ColorKeys.nodeFactory;
                    composer.startNode();
                    // While inserting (first composition) a node is created from the factory;
                    // otherwise the node already at this slot is reused, and the setters update
                    // whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ColorKeys.setMeasurePolicy;
                    ComposeLayoutSetter.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = ColorKeys.setLocalMap;
                    ComposeLayoutSetter.set(setLocals, composer, localMap);
                    NodeSetter setKeyHash = ColorKeys.setKeyHash;
                    ComposeLayoutSetter.set(setKeyHash, composer, Integer.valueOf(hashCode));
                    NodeHook onAttach = ColorKeys.onAttach;
                    // The attach hook runs after the key hash is set and before the modifier; the
                    // rows below do both steps in one updateKeyHash call.
                    ComposeLayoutSetter.attach(onAttach, composer);
                    NodeSetter setModifier = ColorKeys.setModifier;
                    ComposeLayoutSetter.set(setModifier, composer, finalModifier);

                    // Fill fraction 1.0f makes the row span the full column width, so spaceBetween
                    // has room to push the label left and the value right.
                    Modifier rowModifier = Padding.fill(companion, 1.0f);
                    HorizontalArrangement spaceBetween = Alignment2.spaceBetween;
                    VerticalAlignment top = Alignments.top;
                    RowLayoutPolicy rowPolicy = BorderShapes.rowPolicy(spaceBetween, top, composer, 6);
                    int hashCode1 = Long.hashCode(composer.keyHash);
                    LocalsMap localMap1 = composer.currentLocalMap();
                    Modifier finalModifier1 = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(setPolicy, composer, rowPolicy);
                    ComposeLayoutSetter.set(setLocals, composer, localMap1);
                    // Same key-hash and attach steps the column performed with two separate calls.
                    MiscHelpers.updateKeyHash(hashCode1, composer, setKeyHash, composer, onAttach);
                    ComposeLayoutSetter.set(setModifier, composer, finalModifier1);
                    ThemeLocal typography = AppTheme.local;
                    TextComponents.text("Saldo sekarang", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) composer.consume(typography)).bodyStyle, composer, 6, 0, 131070);
                    CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                    // The state must hold a Number here; it is formatted through the shared
                    // CurrencyFormatter instance each time this branch composes.
                    TextComponents.text(MiscHelpers.formatAmount((Number) state.getValue(), formatter), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
                    // Closes the first row; each startNode in this branch is matched by its own
                    // end(true).
                    composer.end(true);

                    Modifier rowModifier2 = Padding.fill(companion, 1.0f);
                    RowLayoutPolicy rowPolicy2 = BorderShapes.rowPolicy(spaceBetween, top, composer, 6);
                    int hashCode2 = Long.hashCode(composer.keyHash);
                    LocalsMap localMap2 = composer.currentLocalMap();
                    Modifier finalModifier2 = ModifierMaterializer.materialize(composer, rowModifier2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(setPolicy, composer, rowPolicy2);
                    ComposeLayoutSetter.set(setLocals, composer, localMap2);
                    MiscHelpers.updateKeyHash(hashCode2, composer, setKeyHash, composer, onAttach);
                    ComposeLayoutSetter.set(setModifier, composer, finalModifier2);
                    TextComponents.text("Tarik", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) composer.consume(typography)).bodyStyle, composer, 6, 0, 131070);
                    // The withdrawal is shown negated by a "-" prefix, e.g. amount 50000 gives "-"
                    // followed by the formatted 50000. It is drawn in a fixed ARGB color at medium
                    // weight over the body style.
                    String withdrawn = "-".concat(CurrencyFormatter.format(amount));
                    TextStyle bodyStyle = ((AppColors) composer.consume(typography)).bodyStyle;
                    TextComponents.text(withdrawn, null, ColorFactory.fromArgb(4291176488L), 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1573248, 0, 131002);
                    composer.end(true);

                    // Divider between the withdrawal row and the final-balance row, inside the
                    // column rather than a row.
                    Modifier dividerModifier = Modifiers.paddingSymmetricDefaults(companion, 0.0f, 4.0f, 1);
                    Dividers.divider(dividerModifier, 0.0f, 0L, composer, 6, 6);

                    Modifier rowModifier3 = Padding.fill(companion, 1.0f);
                    RowLayoutPolicy rowPolicy3 = BorderShapes.rowPolicy(spaceBetween, top, composer, 6);
                    int hashCode3 = Long.hashCode(composer.keyHash);
                    LocalsMap localMap3 = composer.currentLocalMap();
                    Modifier finalModifier3 = ModifierMaterializer.materialize(composer, rowModifier3);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(setPolicy, composer, rowPolicy3);
                    ComposeLayoutSetter.set(setLocals, composer, localMap3);
                    MiscHelpers.updateKeyHash(hashCode3, composer, setKeyHash, composer, onAttach);
                    ComposeLayoutSetter.set(setModifier, composer, finalModifier3);
                    TextStyle bodyStyle1 = ((AppColors) composer.consume(typography)).bodyStyle;
                    FontWeights bold = FontWeights.semiBold;
                    // Both cells of the final-balance row are semi-bold, and the value also
                    // switches to the larger headline style.
                    TextComponents.text("Saldo akhir", null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle1, composer, 1572870, 0, 131006);
                    // Final balance = state minus amount, e.g. 200000 - 50000 = 150000. Nothing
                    // bounds it, so a withdrawal above the balance shows a negative figure.
                    TextComponents.text(CurrencyFormatter.format(((Number) state.getValue()).doubleValue() - amount), null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppColors) composer.consume(typography)).headlineStyle, composer, 1572864, 0, 131006);
                    // The first end(true) closes the third row and the second closes the column
                    // opened at the top of this branch.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unit conversion hint, e.g. "box = 12 pcs"
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Only a positive conversion factor produces text. Zero or a negative factor
                    // emits an empty replace group with its own key, so the group exists in both
                    // branches.
                    if (amount > 0.0d) {
                        composer.startReplaceGroup(266815120);
                        // The cast truncates toward zero; comparing it back with amount detects
                        // whole numbers, so 12.0 prints as "12".
                        long whole = (long) amount;
                        // Fractional factors get two decimals under Locale.ROOT, which guarantees
                        // a dot for the trimming. Trailing zeros and then a trailing dot are
                        // stripped: 2.5 gives "2.50" then "2.5", and 2.999 rounds to "3.00", then
                        // "3." and finally "3".
                        String str = amount == whole ? String.valueOf(whole) : StringHelpers.trimEnd(StringHelpers.trimEnd(String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1)), '0'), '.');
                        String str2 = (String) state.getValue();
                        // A blank unit name falls back to "satuan", e.g. a blank name with factor
                        // 2.5 renders "satuan = 2.5 pcs".
                        TextComponents.text(String.valueOf(StringHelpers.isBlank(str2) ? "satuan" : str2) + " = " + str + " pcs", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // end(false) closes a replace group, which, unlike the layout nodes, owns
                        // no node.
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(267260063);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Receivable payment hint or over-limit warning
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // The over-limit check comes first, so an amount above the receivable total
                    // shows only the warning in the theme error color. It never shows the
                    // remaining-balance hint, whose figure would be negative; e.g. total 300000
                    // with amount 350000 takes this branch.
                    if (amount > StateValues.doubleValue(state)) {
                        composer.startReplaceGroup(-1227036131);
                        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                        // The warning repeats the formatted receivable total inside the
                        // parentheses.
                        TextComponents.text(StringConcat.concat3("Melebihi total piutang (", MiscHelpers.formatAmount((Number) state.getValue(), formatter), ")"), null, ((AppColors2) composer.consume(LocalAppColors.local)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.end(false);
                    } else if (amount > 0.0d) {
                        composer.startReplaceGroup(-1226696774);
                        // Remaining receivable = total minus amount, e.g. 300000 - 100000 leaves
                        // 200000, appended to the fixed instruction text.
                        double remaining = ((Number) state.getValue()).doubleValue() - amount;
                        TextComponents.text("Masukkan SELURUH uang yang diterima di Jumlah Bayar — porsi piutang dipisah otomatis (dialokasikan ke hutang tertua). Sisa piutang jadi ".concat(CurrencyFormatter.format(remaining)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.end(false);
                    } else {
                        // A zero or negative amount emits an empty group with its own key.
                        composer.startReplaceGroup(-1226425772);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Price card: a column padded 12.0f with children centred horizontally,
                    // showing the amount as a semi-bold headline and a small label under it.
                    // Variants 3, 4, 6, 7 and the default all build this card; they differ only in
                    // label, group keys and which flag value gives which colors.
                    Modifier padded = Modifiers.paddingAll(companion, 12.0f);
                    HorizontalAlignment centered = Alignments.centerHorizontally;
                    ColumnLayoutPolicy policy = PaddingFactory.measurePolicy(Alignment2.start, centered, composer, 48);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalsMap localMap = composer.currentLocalMap();
                    Modifier finalModifier = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory factory = ColorKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.setMeasurePolicy, composer, policy);
                    ComposeLayoutSetter.set(ColorKeys.setLocalMap, composer, localMap);
                    ComposeLayoutSetter.set(ColorKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeLayoutSetter.attach(ColorKeys.onAttach, composer);
                    ComposeLayoutSetter.set(ColorKeys.setModifier, composer, finalModifier);
                    String formatted = CurrencyFormatter.format(amount);
                    ThemeLocal typography = AppTheme.local;
                    TextStyle headline = ((AppColors) composer.consume(typography)).headlineStyle;
                    FontWeights bold = FontWeights.semiBold;
                    long color;
                    // A false flag uses the default color and leaves the replace group empty. A
                    // true flag reads the theme's primary color between the group's start and end.
                    if (!(Boolean) state.getValue()) {
                        composer.startReplaceGroup(-1695065148);
                        composer.end(false);
                        color = ColorPalette.defaultColor;
                    } else {
                        composer.startReplaceGroup(-1695061784);
                        color = ((AppColors2) composer.consume(LocalAppColors.local)).primary;
                        composer.end(false);
                    }
                    TextComponents.text(formatted, null, color, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headline, composer, 1572864, 0, 131002);
                    TextStyle small = ((AppColors) composer.consume(typography)).smallStyle;
                    long labelColor;
                    if (!(Boolean) state.getValue()) {
                        composer.startReplaceGroup(-1695051887);
                        composer.end(false);
                        // On an unselected card the label uses the default color at 0.9 alpha; a
                        // selected card uses the theme's secondary color.
                        labelColor = ColorPalette.withAlpha(0.9f, ColorPalette.defaultColor);
                    } else {
                        composer.startReplaceGroup(-1695048113);
                        labelColor = ((AppColors2) composer.consume(LocalAppColors.local)).secondary;
                        composer.end(false);
                    }
                    TextComponents.text("Normal", null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, small, composer, 6, 0, 131066);
                    // Closes the card column opened by startNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = Modifiers.paddingAll(companion, 12.0f);
                    HorizontalAlignment centered = Alignments.centerHorizontally;
                    ColumnLayoutPolicy policy = PaddingFactory.measurePolicy(Alignment2.start, centered, composer, 48);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalsMap localMap = composer.currentLocalMap();
                    Modifier finalModifier = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory factory = ColorKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.setMeasurePolicy, composer, policy);
                    ComposeLayoutSetter.set(ColorKeys.setLocalMap, composer, localMap);
                    ComposeLayoutSetter.set(ColorKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeLayoutSetter.attach(ColorKeys.onAttach, composer);
                    ComposeLayoutSetter.set(ColorKeys.setModifier, composer, finalModifier);
                    String formatted = CurrencyFormatter.format(amount);
                    ThemeLocal typography = AppTheme.local;
                    TextStyle headline = ((AppColors) composer.consume(typography)).headlineStyle;
                    FontWeights bold = FontWeights.semiBold;
                    long color;
                    // Here a true flag gives the fixed ARGB color for both amount and label,
                    // through groupColor. groupColor is handed the group key that the other branch
                    // passes to startReplaceGroup. A false flag gives the theme's primary and
                    // secondary colors.
                    if ((Boolean) state.getValue()) {
                        color = MiscHelpers.groupColor(composer, -1604845191, false, 4293284096L);
                    } else {
                        composer.startReplaceGroup(-1604841455);
                        color = ((AppColors2) composer.consume(LocalAppColors.local)).primary;
                        composer.end(false);
                    }
                    TextComponents.text(formatted, null, color, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headline, composer, 1572864, 0, 131002);
                    TextStyle small = ((AppColors) composer.consume(typography)).smallStyle;
                    long labelColor;
                    if ((Boolean) state.getValue()) {
                        labelColor = MiscHelpers.groupColor(composer, -1604831975, false, 4293284096L);
                    } else {
                        composer.startReplaceGroup(-1604828232);
                        labelColor = ((AppColors2) composer.consume(LocalAppColors.local)).secondary;
                        composer.end(false);
                    }
                    // "Khusus" labels this card, in contrast to the "Normal" label of variants 3,
                    // 6 and the default.
                    TextComponents.text("Khusus", null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, small, composer, 6, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Partial payment label: cash part and debt part
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                    // Joins the cash part held in state and the debt part held in amount. For
                    // example, state 30000 and amount 20000 give "Sebagian (cash " + formatted
                    // 30000 + ", hutang " + formatted 20000 + ")".
                    String str3 = StringBuilderUtils.join("Sebagian (cash ", MiscHelpers.formatAmount((Number) state.getValue(), formatter), ", hutang ", CurrencyFormatter.format(amount), ")");
                    TextStyle small = ((AppColors) composer.consume(AppTheme.local)).smallStyle;
                    long color = ColorFactory.fromArgb(4293284096L);
                    // Unlike the other branches this emits a single padded text in a fixed ARGB
                    // color and opens no layout node or replace group.
                    TextComponents.text(str3, Modifiers.paddingSymmetric(companion, 8.0f, 4.0f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, small, composer, 432, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = Modifiers.paddingAll(companion, 12.0f);
                    HorizontalAlignment centered = Alignments.centerHorizontally;
                    ColumnLayoutPolicy policy = PaddingFactory.measurePolicy(Alignment2.start, centered, composer, 48);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalsMap localMap = composer.currentLocalMap();
                    Modifier finalModifier = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory factory = ColorKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.setMeasurePolicy, composer, policy);
                    ComposeLayoutSetter.set(ColorKeys.setLocalMap, composer, localMap);
                    ComposeLayoutSetter.set(ColorKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeLayoutSetter.attach(ColorKeys.onAttach, composer);
                    ComposeLayoutSetter.set(ColorKeys.setModifier, composer, finalModifier);
                    String formatted = CurrencyFormatter.format(amount);
                    ThemeLocal typography = AppTheme.local;
                    TextStyle headline = ((AppColors) composer.consume(typography)).headlineStyle;
                    FontWeights bold = FontWeights.semiBold;
                    long color;
                    // Same rendering and flag logic as variant 3: false gives default colors, true
                    // gives the theme's primary and secondary. Only the group keys differ.
                    if (!(Boolean) state.getValue()) {
                        composer.startReplaceGroup(-2022450531);
                        composer.end(false);
                        color = ColorPalette.defaultColor;
                    } else {
                        composer.startReplaceGroup(-2022449343);
                        color = ((AppColors2) composer.consume(LocalAppColors.local)).primary;
                        composer.end(false);
                    }
                    TextComponents.text(formatted, null, color, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headline, composer, 1572864, 0, 131002);
                    TextStyle small = ((AppColors) composer.consume(typography)).smallStyle;
                    long labelColor;
                    if (!(Boolean) state.getValue()) {
                        composer.startReplaceGroup(-2022439958);
                        composer.end(false);
                        labelColor = ColorPalette.withAlpha(0.9f, ColorPalette.defaultColor);
                    } else {
                        composer.startReplaceGroup(-2022438360);
                        labelColor = ((AppColors2) composer.consume(LocalAppColors.local)).secondary;
                        composer.end(false);
                    }
                    TextComponents.text("Normal", null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, small, composer, 6, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = Modifiers.paddingAll(companion, 12.0f);
                    HorizontalAlignment centered = Alignments.centerHorizontally;
                    ColumnLayoutPolicy policy = PaddingFactory.measurePolicy(Alignment2.start, centered, composer, 48);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalsMap localMap = composer.currentLocalMap();
                    Modifier finalModifier = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory factory = ColorKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.setMeasurePolicy, composer, policy);
                    ComposeLayoutSetter.set(ColorKeys.setLocalMap, composer, localMap);
                    ComposeLayoutSetter.set(ColorKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeLayoutSetter.attach(ColorKeys.onAttach, composer);
                    ComposeLayoutSetter.set(ColorKeys.setModifier, composer, finalModifier);
                    String formatted = CurrencyFormatter.format(amount);
                    ThemeLocal typography = AppTheme.local;
                    TextStyle headline = ((AppColors) composer.consume(typography)).headlineStyle;
                    FontWeights bold = FontWeights.semiBold;
                    long color;
                    // Flag logic is inverted relative to variants 3 and 6: a true flag gives
                    // default colors and a false flag gives the theme's primary and secondary,
                    // with the "Khusus" label.
                    if ((Boolean) state.getValue()) {
                        composer.startReplaceGroup(-1818871692);
                        composer.end(false);
                        color = ColorPalette.defaultColor;
                    } else {
                        composer.startReplaceGroup(-1818870504);
                        color = ((AppColors2) composer.consume(LocalAppColors.local)).primary;
                        composer.end(false);
                    }
                    TextComponents.text(formatted, null, color, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headline, composer, 1572864, 0, 131002);
                    TextStyle small = ((AppColors) composer.consume(typography)).smallStyle;
                    long labelColor;
                    if ((Boolean) state.getValue()) {
                        composer.startReplaceGroup(-1818861151);
                        composer.end(false);
                        labelColor = ColorPalette.withAlpha(0.9f, ColorPalette.defaultColor);
                    } else {
                        composer.startReplaceGroup(-1818859553);
                        labelColor = ((AppColors2) composer.consume(LocalAppColors.local)).secondary;
                        composer.end(false);
                    }
                    TextComponents.text("Khusus", null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, small, composer, 6, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any variant other than 0 to 7.
            default: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = Modifiers.paddingAll(companion, 12.0f);
                    HorizontalAlignment centered = Alignments.centerHorizontally;
                    ColumnLayoutPolicy policy = PaddingFactory.measurePolicy(Alignment2.start, centered, composer, 48);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalsMap localMap = composer.currentLocalMap();
                    Modifier finalModifier = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory factory = ColorKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.setMeasurePolicy, composer, policy);
                    ComposeLayoutSetter.set(ColorKeys.setLocalMap, composer, localMap);
                    ComposeLayoutSetter.set(ColorKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeLayoutSetter.attach(ColorKeys.onAttach, composer);
                    ComposeLayoutSetter.set(ColorKeys.setModifier, composer, finalModifier);
                    String formatted = CurrencyFormatter.format(amount);
                    ThemeLocal typography = AppTheme.local;
                    TextStyle headline = ((AppColors) composer.consume(typography)).headlineStyle;
                    FontWeights bold = FontWeights.semiBold;
                    long color;
                    // The amount color tests the flag through StateChecks.isTrue, while the label
                    // color casts state.getValue() to Boolean; otherwise the card matches variant
                    // 3.
                    if (!StateChecks.isTrue(state)) {
                        composer.startReplaceGroup(512632013);
                        composer.end(false);
                        color = ColorPalette.defaultColor;
                    } else {
                        composer.startReplaceGroup(512635889);
                        color = ((AppColors2) composer.consume(LocalAppColors.local)).primary;
                        composer.end(false);
                    }
                    TextComponents.text(formatted, null, color, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headline, composer, 1572864, 0, 131002);
                    TextStyle small = ((AppColors) composer.consume(typography)).smallStyle;
                    long labelColor;
                    if (!(Boolean) state.getValue()) {
                        composer.startReplaceGroup(512647322);
                        composer.end(false);
                        labelColor = ColorPalette.withAlpha(0.9f, ColorPalette.defaultColor);
                    } else {
                        composer.startReplaceGroup(512651608);
                        labelColor = ((AppColors2) composer.consume(LocalAppColors.local)).secondary;
                        composer.end(false);
                    }
                    TextComponents.text("Normal", null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, small, composer, 6, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
