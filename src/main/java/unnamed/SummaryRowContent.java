/*
 * Renders one of sixteen amount-based pieces of UI for a point-of-sale screen from a single stored
 * amount, with classId picking the variant and any other id falling to a plain default label.
 * Cases 0–5, 12–14 and the default each emit one text: a savings or price-change badge, a
 * quantity-times badge, a number or a debt or refund note. Cases 6–11 and 15 build a column or row
 * layout node inline, fill it with text or a card, and close it with composer.end(true). Every
 * case first asks the composer whether to run, using the change flags passed as the second
 * argument, and otherwise skips its group.
 */
package unnamed;

import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

/** Composable content for amount-based rows and badges; the variant is chosen by {@code classId}. */
public final class SummaryRowContent implements Function2 {
    /**
     * Selects the branch in invoke; ids 0 to 15 have their own case and any other value, negative
     * ones included, renders the "Default: " label.
     */
    public final int classId;
    /**
     * The single value every variant formats. Only cases 0 and 12 check its sign; the other cases
     * format it as given.
     */
    public final double amount;

    /**
     * The amount comes first and the id second, the reverse of the field order, so swapped
     * arguments fail to compile only because the types differ.
     */
    public SummaryRowContent(double d, int i) {
        this.classId = i;
        this.amount = d;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer of change flags; any
     * other type throws ClassCastException at the casts. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The empty modifier that the padding and size chains in the branches build on.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        // The amount is read once into d, so every branch of one call formats the same value.
        double d = this.amount;
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0: {
                int intValue = (Integer) obj2;
                // The second argument to shouldExecute is false only when the low two flag bits
                // are exactly 2. For example, flags 6 give 6 & 3 = 2, so the composer may skip;
                // flags 7 give 3, so it must run. When it returns false, the else branch keeps
                // what this group emitted before.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The sign picks the wording, and a negative amount is negated so the
                    // formatted figure is positive. For example, d = -2500 gives "Lebih mahal "
                    // before 2500, and d = 0 counts as a saving and gets "Hemat ".
                    String s = d >= 0.0 ? CurrencyText.withPrefix(CurrencyFormatter.INSTANCE, d, "Hemat ")
                            : CurrencyText.withPrefix(CurrencyFormatter.INSTANCE, -d, "Lebih mahal ");
                    // The style comes from the typography composition local, so this text
                    // recomposes when that local changes.
                    TextStyle style = ((AppTypography) composer.consume(AppTypographyLocal.local)).labelSmall;
                    TextWeight weight = TextWeight.BOLD;
                    long textColor = ColorPalette.WHITE;
                    // White bold text with 10 horizontal and 4 vertical padding. The color and
                    // weight are passed directly rather than through the style.
                    TextComposables.text(s, PaddingModifiers.paddingSymmetric(companion, 10.0F, 4.0F), textColor, 0L,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 1573296, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike case 0 there is no sign check: a negative amount still gets the
                    // "Hemat " prefix and is formatted as is.
                    String s = CurrencyText.withPrefix(CurrencyFormatter.INSTANCE, d, "Hemat ");
                    TextStyle style = ((AppTypography) composer.consume(AppTypographyLocal.local)).labelSmall;
                    TextWeight weight = TextWeight.EXTRA_BOLD;
                    // The same fixed ARGB constant is used for the savings text in cases 1, 3 and
                    // 4.
                    long textColor = ColorFactory.fromArgb(4279673674L);
                    // Larger padding (11 by 5) and extra-bold weight set this badge apart from
                    // case 0, while it still uses the labelSmall style.
                    TextComposables.text(s, PaddingModifiers.paddingSymmetric(companion, 11.0F, 5.0F), textColor, 0L,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 1573296, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    QuantityFormatter.INSTANCE.getClass();
                    // The formatted quantity is followed by the multiplication sign × to make a
                    // times-count badge.
                    String s = StringConcat.concat(QuantityFormatter.format(d), "\u00d7");
                    // The font size is set directly to 9.5 sp and no style is passed, unlike cases
                    // 0 and 1, which take their size from labelSmall.
                    long fontSize = TextUnits.sp(9.5);
                    TextWeight weight = TextWeight.EXTRA_BOLD;
                    long textColor = ColorPalette.WHITE;
                    // Case 5 repeats this branch exactly, so a change to one of the two quantity
                    // badges must be copied to the other if they are to stay alike.
                    TextComposables.text(s, PaddingModifiers.paddingSymmetric(companion, 6.0F, 3.0F), textColor,
                            fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0,
                            262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same text and color as case 1, but in the small 9.5 sp form with 6 by 3
                    // padding. The call also passes 1 in a slot where cases 0–2 pass 0.
                    String s = CurrencyText.withPrefix(CurrencyFormatter.INSTANCE, d, "Hemat ");
                    long fontSize = TextUnits.sp(9.5);
                    TextWeight weight = TextWeight.EXTRA_BOLD;
                    long textColor = ColorFactory.fromArgb(4279673674L);
                    TextComposables.text(s, PaddingModifiers.paddingSymmetric(companion, 6.0F, 3.0F), textColor,
                            fontSize, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597872, 27648,
                            237480);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CurrencyFormatter.INSTANCE.getClass();
                    // Instead of the shared prefix helper, the text is built by hand: the
                    // formatted currency goes through a replace on its "Rp " prefix and is then
                    // appended after "Hemat ".
                    String s = "Hemat ".concat(StringReplace.replace(CurrencyFormatter.format(d), "Rp ", "Rp "));
                    long fontSize = TextUnits.sp(9.5);
                    TextWeight weight = TextWeight.EXTRA_BOLD;
                    long textColor = ColorFactory.fromArgb(4279673674L);
                    TextComposables.text(s, PaddingModifiers.paddingSymmetric(companion, 6.0F, 3.0F), textColor,
                            fontSize, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597872, 24576,
                            245672);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    QuantityFormatter.INSTANCE.getClass();
                    // Identical to case 2: formatted quantity plus ×, white, extra-bold, 9.5 sp.
                    String s = StringConcat.concat(QuantityFormatter.format(d), "\u00d7");
                    long fontSize = TextUnits.sp(9.5);
                    TextWeight weight = TextWeight.EXTRA_BOLD;
                    long textColor = ColorPalette.WHITE;
                    TextComposables.text(s, PaddingModifiers.paddingSymmetric(companion, 6.0F, 3.0F), textColor,
                            fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0,
                            262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A column with 12 spacing between its children, aligned to the start. It
                    // holds an explanatory text, a tinted card showing the amount and a closing
                    // reminder.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                            new SpacedArrangement(12.0F, true, new AlignmentFunction(10)), Alignments.START, composer, 6);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its two
                    // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3, which is stored
                    // on the node below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    // The composition locals in scope here are captured so the new node resolves
                    // them as they stand at this point.
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    // Resolves the modifier chain against this composer before it is set on the
                    // node.
                    Modifier materialized = ModifierMaterializer.materialize(composer, companion);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // On first composition (inserting) a fresh node is created from the
                    // constructor. On recomposition the existing node is reused, and the setters
                    // below update it in place.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, key-hash
                    // apply, then modifier. Every layout case in this file uses the same order.
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                    // Runs only after the key hash has been stored by the previous setter, so it
                    // acts on the current value.
                    NodeUpdater.apply(NodeSetters.APPLY_KEY_HASH, composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    TextComposables.text("Pesanan ini memiliki kelebihan bayar yang harus dikembalikan ke pelanggan.",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The card is tinted with a fixed color at 10% alpha. Its body is a lambda
                    // remembered under a fixed key, so recompositions reuse the same AmountContent
                    // built with this amount and id 6.
                    CardComposable.card(null, null,
                            CardStyles.colors(ColorPalette.copyWithAlpha(0.1F, ColorFactory.fromArgb(4280391411L)),
                                    composer, 24582),
                            null, null, ComposableLambdas.remember(1674479117, new AmountContent(d, 6), composer),
                            composer, 196608, 27);
                    // The closing reminder uses bodySmall and the scheme's onSurfaceVariant color,
                    // so it reads as secondary to the card above.
                    TextStyle style = ((AppTypography) composer.consume(AppTypographyLocal.local)).bodySmall;
                    TextComposables.text("Pastikan kembalian sudah diberikan ke pelanggan.", null,
                            ((AppColorScheme) composer.consume(AppColorsLocal.local)).onSurfaceVariant, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                    // Closes the node opened by startReusableNode. It sits inside the execute
                    // branch because the node is only opened there, and leaving it out would leave
                    // the composer's group stack unbalanced.
                    composer.end(true);
                } else {
                    // Skipping also skips the node, so neither startReusableNode nor end runs on
                    // this path.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // fillMaxWidth comes before padding in the chain, so the 16 padding is applied
                    // inside the full width rather than added to it.
                    Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F);
                    HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
                    // A top-arranged column whose label and value are centered horizontally.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                            horizontalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                    NodeUpdater.apply(NodeSetters.APPLY_KEY_HASH, composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    // The two locals are looked up once and consumed twice each, for the label and
                    // for the value.
                    CompositionLocal typographyLocal = AppTypographyLocal.local;
                    TextStyle labelStyle = ((AppTypography) composer.consume(typographyLocal)).labelLarge;
                    CompositionLocal colorsLocal = AppColorsLocal.local;
                    // The label and the value both use onPrimaryContainer, so this block is meant
                    // to sit on a primary-container surface.
                    TextComposables.text("HPP per Unit", null,
                            ((AppColorScheme) composer.consume(colorsLocal)).onPrimaryContainer, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    CurrencyFormatter.INSTANCE.getClass();
                    // The amount is shown as currency in headlineMedium bold, the largest value
                    // style in this file.
                    String s = CurrencyFormatter.format(d);
                    TextStyle valueStyle = ((AppTypography) composer.consume(typographyLocal)).headlineMedium;
                    TextWeight weight = TextWeight.BOLD;
                    TextComposables.text(s, null, ((AppColorScheme) composer.consume(colorsLocal)).onPrimaryContainer,
                            0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0,
                            131002);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only 12 padding and no width fill, so this column is as wide as its content.
                    // Case 9 has the same structure and differs only in its label and container
                    // color.
                    Modifier modifier = PaddingModifiers.padding(companion, 12.0F);
                    HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                            horizontalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                    NodeUpdater.apply(NodeSetters.APPLY_KEY_HASH, composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    CompositionLocal typographyLocal = AppTypographyLocal.local;
                    TextStyle labelStyle = ((AppTypography) composer.consume(typographyLocal)).labelSmall;
                    CompositionLocal colorsLocal = AppColorsLocal.local;
                    TextComposables.text("Saran Harga Jual", null,
                            ((AppColorScheme) composer.consume(colorsLocal)).onSecondaryContainer, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    CurrencyFormatter.INSTANCE.getClass();
                    String s = CurrencyFormatter.format(d);
                    // titleMedium makes this value smaller than the headlineMedium used in cases 7
                    // and 11.
                    TextStyle valueStyle = ((AppTypography) composer.consume(typographyLocal)).titleMedium;
                    TextWeight weight = TextWeight.BOLD;
                    TextComposables.text(s, null,
                            ((AppColorScheme) composer.consume(colorsLocal)).onSecondaryContainer, 0L, weight, null,
                            0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131002);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = PaddingModifiers.padding(companion, 12.0F);
                    HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                            horizontalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                    NodeUpdater.apply(NodeSetters.APPLY_KEY_HASH, composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    CompositionLocal typographyLocal = AppTypographyLocal.local;
                    TextStyle labelStyle = ((AppTypography) composer.consume(typographyLocal)).labelSmall;
                    CompositionLocal colorsLocal = AppColorsLocal.local;
                    // Same layout as case 8, but in the tertiary-container colors.
                    TextComposables.text("Profit per Unit", null,
                            ((AppColorScheme) composer.consume(colorsLocal)).onTertiaryContainer, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    CurrencyFormatter.INSTANCE.getClass();
                    String s = CurrencyFormatter.format(d);
                    TextStyle valueStyle = ((AppTypography) composer.consume(typographyLocal)).titleMedium;
                    TextWeight weight = TextWeight.BOLD;
                    TextComposables.text(s, null,
                            ((AppColorScheme) composer.consume(colorsLocal)).onTertiaryContainer, 0L, weight, null,
                            0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131002);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A full-width row with SpaceBetween arrangement, so the label sits at the
                    // left edge and the amount at the right, both centered vertically.
                    Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 12.0F);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN,
                            Alignments.CENTER_VERTICALLY, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                    NodeUpdater.apply(NodeSetters.APPLY_KEY_HASH, composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    // The label uses medium weight and the default color. The amount beside it is
                    // bold in the scheme's primary color.
                    TextComposables.text("Total Bahan", null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1572870, 0, 262078);
                    CurrencyFormatter.INSTANCE.getClass();
                    String s = CurrencyFormatter.format(d);
                    TextWeight weight = TextWeight.BOLD;
                    TextComposables.text(s, null, ((AppColorScheme) composer.consume(AppColorsLocal.local)).primary,
                            0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A centered column with 16 padding. The label is in onSecondaryContainer, but
                    // the large value uses primary, unlike cases 7–9, where label and value share
                    // one color.
                    Modifier modifier = PaddingModifiers.padding(companion, 16.0F);
                    HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                            horizontalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                    NodeUpdater.apply(NodeSetters.APPLY_KEY_HASH, composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    CompositionLocal typographyLocal = AppTypographyLocal.local;
                    TextStyle labelStyle = ((AppTypography) composer.consume(typographyLocal)).labelMedium;
                    CompositionLocal colorsLocal = AppColorsLocal.local;
                    TextComposables.text("Kas Awal Kasir", null,
                            ((AppColorScheme) composer.consume(colorsLocal)).onSecondaryContainer, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    CurrencyFormatter.INSTANCE.getClass();
                    String s = CurrencyFormatter.format(d);
                    TextStyle valueStyle = ((AppTypography) composer.consume(typographyLocal)).headlineMedium;
                    TextWeight weight = TextWeight.BOLD;
                    TextComposables.text(s, null, ((AppColorScheme) composer.consume(colorsLocal)).primary, 0L,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0,
                            131002);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only a strictly positive amount counts as a rise. Zero or less is negated
                    // and shown with "Total turun -"; for example d = -1500 gives "Total turun -"
                    // before 1500, and d = 0 gives "Total turun -" before 0. Each wording has its
                    // own fixed color.
                    TextComposables.text(d > 0.0 ? CurrencyText.withPrefix(CurrencyFormatter.INSTANCE, d, "Total naik +")
                            : CurrencyText.withPrefix(CurrencyFormatter.INSTANCE, -d, "Total turun -"), null,
                            d > 0.0 ? ColorFactory.fromArgb(4280391411L) : ColorFactory.fromArgb(4283215696L), 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A plain number format is used here, not currency, for a bold titleMedium
                    // value with an explicit text alignment and 8 by 4 padding.
                    String format = NumberFormatting.format(d);
                    TextStyle textStyle = ((AppTypography) composer.consume(AppTypographyLocal.local)).titleMedium;
                    TextWeight weight = TextWeight.BOLD;
                    long textColor = ((AppColorScheme) composer.consume(AppColorsLocal.local)).onSecondaryContainer;
                    TextComposables.text(format, PaddingModifiers.paddingSymmetric(companion, 8.0F, 4.0F), textColor,
                            0L, weight, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, textStyle, composer,
                            1572912, 0, 129976);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CurrencyFormatter.INSTANCE.getClass();
                    // The remaining debt is set into a fixed sentence: the formatted currency goes
                    // inside the parentheses, followed by an em dash and a note that returns
                    // reduce the debt.
                    String s = StringConcat.concat("Hutang Penuh (sisa ", CurrencyFormatter.format(d),
                            ") \u2014 retur kurangi hutang");
                    TextStyle textStyle = ((AppTypography) composer.consume(AppTypographyLocal.local)).labelSmall;
                    // A fixed ARGB color, used only by this variant.
                    long textColor = ColorFactory.fromArgb(4293284096L);
                    TextComposables.text(s, PaddingModifiers.paddingSymmetric(companion, 8.0F, 4.0F), textColor, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 432, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A start-aligned column with 8 padding that stacks the refund amount line
                    // above a fixed explanatory note.
                    Modifier modifier = PaddingModifiers.padding(companion, 8.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START,
                            composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                    NodeUpdater.apply(NodeSetters.APPLY_KEY_HASH, composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    CurrencyFormatter.INSTANCE.getClass();
                    // The formatted currency is placed between "Refund tunai " and " dari
                    // supplier".
                    String s = StringConcat.concat("Refund tunai ", CurrencyFormatter.format(d), " dari supplier");
                    CompositionLocal typographyLocal = AppTypographyLocal.local;
                    TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).bodySmall;
                    TextWeight weight = TextWeight.SEMI_BOLD;
                    // Semi-bold bodySmall text in a fixed color. The note below shares that color
                    // in the smaller labelSmall style.
                    TextComposables.text(s, null, ColorFactory.fromArgb(4279592384L), 0L, weight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, titleStyle, composer, 1573248, 0, 131002);
                    TextStyle noteStyle = ((AppTypography) composer.consume(typographyLocal)).labelSmall;
                    TextComposables.text(
                            "Otomatis dicatat sebagai pembayaran negatif di Riwayat Bayar Hutang. Laporan Pembayaran Hutang ter-net.",
                            null, ColorFactory.fromArgb(4279592384L), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, noteStyle, composer, 390, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every classId outside 0–15.
            default: {
                // d % 1.0 is zero only for whole values, so 5.0 shows "Default: 5" and 5.25 shows
                // "Default: 5.25". NaN and the infinities leave a NaN remainder and print as "NaN"
                // or "Infinity". A whole value beyond the int range saturates in the cast, so 3e10
                // prints 2147483647.
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Whole numbers are shown without a decimal part
                    TextComposables.text(StringBuilderUtils.concat("Default: ",
                            d % 1.0 == 0.0 ? String.valueOf((int) d) : String.valueOf(d)), null, 0L, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
