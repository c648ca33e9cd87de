/*
 * Renders one card body for a report list in one of two layouts, fixed at construction: an
 * order-type sales card (mode 0) built from an OrderTypeShare and its report, or a stock-opname
 * card (mode 1) built from a StockOpname. Both constructors fill the same value fields, but rank
 * and count mean different things per mode. In mode 0 they are a position out of a total. In mode
 * 1 rank is shown as a percentage and drives a progress bar, and count is a number of counted
 * products. invoke writes the whole layout into the Composer it receives, opening and closing a
 * node for every row, column and box in strict nesting order.
 */
package unnamed;

import id.selberel.pos.data.dao.OrderTypeSalesReport;
import id.selberel.pos.data.entity.StockOpname;
import id.selberel.pos.data.model.OrderType;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as a three-argument composable callback. The first argument is never read, the second must
 * be a Composer and the third a boxed Integer of change flags, or the casts in invoke throw.
 */
public final class OrderReportContent implements ComposableLambda {
    // 0: order type sales card, 1: stock opname card
    public final int mode;
    /**
     * In mode 0 this is the position shown in the round badge and in the "Peringkat" label. In
     * mode 1 it is shown with a percent sign and fed to the progress bar.
     */
    public final int rank;
    /**
     * Holds an OrderTypeShare in mode 0 or a StockOpname in mode 1. Each constructor pairs it with
     * the matching mode, which is what keeps the casts in invoke valid.
     */
    public final Object data;
    /**
     * Colour packed into a long. It tints icons and partial-alpha backgrounds, and in mode 0 it
     * also colours the badge of any rank outside one to three.
     */
    public final long accentColor;
    /**
     * In mode 0 this is the total the rank is counted out of. In mode 1 it is the number of
     * products counted so far, shown against getTotalProducts and passed to the badge content.
     */
    public final int count;

    /**
     * Sets mode 0. Both constructors take an int and a long in different orders, so check argument
     * order at call sites.
     */
    public OrderReportContent(long accentColor, int rank, OrderTypeShare share, int count) {
        this.mode = 0;
        this.accentColor = accentColor;
        this.rank = rank;
        this.data = share;
        this.count = count;
    }

    /**
     * Sets mode 1 and stores the opname record as data.
     */
    public OrderReportContent(int rank, StockOpname stockOpname, long accentColor, int count) {
        this.mode = 1;
        this.rank = rank;
        this.data = stockOpname;
        this.accentColor = accentColor;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        // Supplies the weight modifiers that split a row's width among its children.
        RowWeightScope rowScope = RowWeightScope.INSTANCE;
        Object value = this.data;
        int rank = this.rank;
        // Any mode other than 0 takes the default stock-opname branch. The constructors only ever
        // set 0 or 1.
        switch (this.mode) {
            case 0:
                {
                    OrderTypeShare share = (OrderTypeShare) value;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only when shouldExecute agrees, given the lowest change bit
                    // and whether the 0x11 bits equal exactly 16. For example, changed = 16 passes
                    // false as the second argument, while 17 or 0 pass true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier empty = Modifier.EMPTY;
                        // The card fills the width and is padded 12 on all sides. The padding sits
                        // on the outer column, so every row below is inset by it.
                        UiModifier cardModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), 12.0F);
                        // Rows of the card are stacked 8 apart and aligned to the start edge.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(8.0F), Alignments.start, composer, 6);
                        // Long.hashCode folds the composer's 64-bit key hash into an int, and the
                        // new node receives it through the composite-key-hash setter below.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierKt.materialize(composer, cardModifier);
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        // While inserting, a fresh node is built from the shared constructor.
                        // Otherwise the node from the previous pass is reused, and only the
                        // setters that follow update it.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        // The setters are reached on both the create and reuse paths, so a reused
                        // node receives this pass's policy, locals and modifier.
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, locals);
                        Integer hash = hashCode;
                        NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                        NodeUpdater.set(setCompositeKeyHash, composer, hash);
                        NodeInitializer onAttach = UiNodeSetters.onAttach;
                        // The attach step goes through init rather than set because it carries no
                        // value.
                        NodeUpdater.init(onAttach, composer);
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        UiModifier headerModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                        SpaceBetweenArrangement spaceBetween = Arrangements.spaceBetween;
                        AlignmentVertical centerVertically = Alignments.centerVertically;
                        // The header row pushes its two children to opposite ends: the title group
                        // at the start and the share badge at the end, both centred vertically.
                        RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals1 = composer.currentLocalMap();
                        UiModifier headerMaterialized = ModifierKt.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals1);
                        // Receives the same key hash, hash setter and attach initializer that the
                        // outer column applied as separate calls above.
                        MiscHelpers.applyPairedLayout(hashCode1, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, headerMaterialized);
                        SpacedArrangement titleSpacing = Arrangements.spacedBy(8.0F);
                        // A weight of 1 with fill lets the title group take all width the share
                        // badge leaves free.
                        UiModifier titleModifier = rowScope.weight(empty, 1.0F, true);
                        RowMeasurePolicy titlePolicy = RowPolicies.rowMeasurePolicy(titleSpacing, centerVertically, composer, 54);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals2 = composer.currentLocalMap();
                        UiModifier titleMaterialized = ModifierKt.materialize(composer, titleModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
                        NodeUpdater.set(setLocalMap, composer, locals2);
                        MiscHelpers.applyPairedLayout(hashCode2, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, titleMaterialized);
                        // The badge is 28 by 28, and the corner radius of 14 used below is half of
                        // that, so the badge is drawn as a circle.
                        UiModifier rankBadgeSize = SizeModifiers.size(empty, 28.0F);
                        long accent = this.accentColor;
                        // Medal colours for the top three ranks
                        long badgeColor;
                        // Ranks 1, 2 and 3 each get their own fixed colour. Any other value, such
                        // as 4, 0 or a negative number, falls back to the accent colour.
                        if (rank != 1) {
                            if (rank != 2) {
                                if (rank != 3) {
                                    badgeColor = accent;
                                } else {
                                    badgeColor = ColorFactory.fromArgb(4291657522L);
                                }
                            } else {
                                badgeColor = ColorFactory.fromArgb(4290822336L);
                            }
                        } else {
                            badgeColor = ColorFactory.fromArgb(4294956800L);
                        }
                        UiModifier rankBadge = BackgroundModifier.background(rankBadgeSize, badgeColor, RoundedShapes.rounded(14.0F));
                        // The box centres its single child, the rank digits, inside the circle.
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                        int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals3 = composer.currentLocalMap();
                        UiModifier rankBadgeMaterialized = ModifierKt.materialize(composer, rankBadge);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals3);
                        MiscHelpers.applyPairedLayout(hashCode3, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, rankBadgeMaterialized);
                        // The badge shows the bare number, so rank 12 appears as "12" with no
                        // prefix.
                        String rankText = String.valueOf(rank);
                        LocalKey typographyKey = LocalAppTypography.key;
                        // The typography set is read from the composition through its local key
                        // and cast to AppTypography. The rank uses the headline style in bold
                        // white.
                        TextStyle rankStyle = ((AppTypography) composer.consume(typographyKey)).headlineStyle;
                        FontWeights bold = FontWeights.bold;
                        Text.render(rankText, null, ColorPalette.white, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, rankStyle, composer, 1573248, 0,
                                131002);
                        // Closes the rank badge box, so the icon and label that follow are
                        // siblings of the badge inside the title row.
                        composer.end(true);
                        OrderTypeSalesReport report = share.report;
                        // The icon is chosen from the report's order type, drawn at 20 and tinted
                        // with the accent.
                        IconComposable.icon(ReportWidgets.orderTypeIcon(report.getOrderType()), null, SizeModifiers.size(empty, 20.0F), accent, composer, 432, 0);
                        String orderType = report.getOrderType();
                        // The raw order type string is mapped to a display label before rendering.
                        String label = OrderType.labelOf(orderType);
                        TextStyle labelStyle = ((AppTypography) composer.consume(typographyKey)).titleStyle;
                        FontWeights semiBold = FontWeights.semiBold;
                        LocalKey appColorsKey = LocalAppColors.key;
                        // The label colour comes from the onSurface entry of the theme colours,
                        // read through their local key.
                        Text.render(label, null, ((AppColors2) composer.consume(appColorsKey)).onSurface, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                                1572864, 0, 131002);
                        // Closes the title row; the surface that follows is the header row's
                        // second child.
                        composer.end(true);
                        long shareBackground = ColorPalette.withAlpha(0.1F, accent);
                        // The share badge sits on a surface with corners rounded 12 and a
                        // background of the accent at 10% alpha. Its content is a
                        // ShareBadgeContent for the same share, wrapped under a fixed key.
                        CardSurface.surface(null, RoundedShapes.rounded(12.0F), shareBackground, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.composableLambda(1099059232, new ShareBadgeContent(share, accent, 3), composer), composer,
                                12582912, 121);
                        // Closes the header row.
                        composer.end(true);
                        // The divider uses the theme outline colour at 20% alpha.
                        Divider.draw(null, 0.0F, ColorPalette.withAlpha(0.2F, ((AppColors2) composer.consume(appColorsKey)).outline), composer, 0, 3);
                        UiModifier statsModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                        SpacedArrangement statsSpacing = Arrangements.spacedBy(8.0F);
                        AlignmentVertical top = Alignments.top;
                        // Stat rows align their items to the top, so items of unequal height start
                        // on the same line.
                        RowMeasurePolicy statsPolicy = RowPolicies.rowMeasurePolicy(statsSpacing, top, composer, 6);
                        int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals4 = composer.currentLocalMap();
                        UiModifier statsMaterialized = ModifierKt.materialize(composer, statsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, statsPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals4);
                        MiscHelpers.applyPairedLayout(hashCode4, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, statsMaterialized);
                        // The transaction count is passed with the " kali" suffix.
                        String transactionCount = MiscHelpers.withSuffix(report.getTransactionCount(), " kali");
                        // Each stat item gets weight 1, so the two items in a row split its width
                        // equally.
                        ReportWidgets.statItem(6, 8, 0L, composer, rowScope.weight(empty, 1.0F, true), "Total Transaksi", transactionCount);
                        double totalSales = report.getTotalSales();
                        // Monetary values go through CurrencyFormatter; the counts and percentages
                        // below do not.
                        String totalSalesText = CurrencyFormatter.format(totalSales);
                        ReportWidgets.statItem(6, 8, 0L, composer, rowScope.weight(empty, 1.0F, true), "Total Penjualan", totalSalesText);
                        // Closes the transaction and sales row.
                        composer.end(true);
                        UiModifier percentModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                        RowMeasurePolicy percentPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8.0F), top, composer, 6);
                        int hashCode5 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals5 = composer.currentLocalMap();
                        UiModifier percentMaterialized = ModifierKt.materialize(composer, percentModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, percentPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals5);
                        MiscHelpers.applyPairedLayout(hashCode5, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, percentMaterialized);
                        // Formats with one decimal and a literal percent sign, using the default
                        // locale. For example, 33.333 becomes "33.3%", or "33,3%" where the locale
                        // uses a decimal comma. Arrays.copyOf here only rebuilds the one-element
                        // argument array.
                        String text2 = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(share.countPercent)}, 1));
                        // The two percentage items pass the accent colour and 0 as their second
                        // argument, where the plain items pass 0L and 8.
                        ReportWidgets.statItem(6, 0, accent, composer, rowScope.weight(empty, 1.0F, true), "% dari Total Count", text2);
                        String text3 = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(share.valuePercent)}, 1));
                        ReportWidgets.statItem(6, 0, accent, composer, rowScope.weight(empty, 1.0F, true), "% dari Total Value", text3);
                        composer.end(true);
                        UiModifier averageModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                        RowMeasurePolicy averagePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8.0F), top, composer, 6);
                        int hashCode6 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals6 = composer.currentLocalMap();
                        UiModifier averageMaterialized = ModifierKt.materialize(composer, averageModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, averagePolicy);
                        NodeUpdater.set(setLocalMap, composer, locals6);
                        MiscHelpers.applyPairedLayout(hashCode6, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, averageMaterialized);
                        String averageText = CurrencyFormatter.format(report.getAverageTransaction());
                        // The average and discount items each pass their own fixed colour and a
                        // different leading argument, 3078.
                        ReportWidgets.statItem(3078, 0, ColorFactory.fromArgb(4283215696L), composer, rowScope.weight(empty, 1.0F, true), "Avg Nilai Transaksi", averageText);
                        String discountText = CurrencyFormatter.format(report.getTotalDiscount());
                        ReportWidgets.statItem(3078, 0, ColorFactory.fromArgb(4294924066L), composer, rowScope.weight(empty, 1.0F, true), "Total Diskon", discountText);
                        composer.end(true);
                        UiModifier taxModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                        RowMeasurePolicy taxPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8.0F), top, composer, 6);
                        int hashCode7 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals7 = composer.currentLocalMap();
                        UiModifier taxMaterialized = ModifierKt.materialize(composer, taxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, taxPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals7);
                        MiscHelpers.applyPairedLayout(hashCode7, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, taxMaterialized);
                        String taxText = CurrencyFormatter.format(report.getTotalTax());
                        ReportWidgets.statItem(6, 8, 0L, composer, rowScope.weight(empty, 1.0F, true), "Total Pajak", taxText);
                        String additionalFeeText = CurrencyFormatter.format(report.getAdditionalFee());
                        ReportWidgets.statItem(6, 8, 0L, composer, rowScope.weight(empty, 1.0F, true), "Biaya Tambahan", additionalFeeText);
                        composer.end(true);
                        UiModifier shippingModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                        RowMeasurePolicy shippingPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8.0F), top, composer, 6);
                        int hashCode8 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals8 = composer.currentLocalMap();
                        UiModifier shippingMaterialized = ModifierKt.materialize(composer, shippingModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, shippingPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals8);
                        MiscHelpers.applyPairedLayout(hashCode8, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, shippingMaterialized);
                        String shippingText = CurrencyFormatter.format(report.getShippingFee());
                        ReportWidgets.statItem(6, 8, 0L, composer, rowScope.weight(empty, 1.0F, true), "Biaya Ongkir", shippingText);
                        // Built from rank and count with "#" and " dari " as its pieces, so the
                        // label ties this card's position to the total number of cards.
                        String rankLabel = StringHelpers.joinNumbers(rank, this.count, "#", " dari ");
                        ReportWidgets.statItem(6, 8, 0L, composer, rowScope.weight(empty, 1.0F, true), "Peringkat", rankLabel);
                        // Closes the shipping and rank row.
                        composer.end(true);
                        // Closes the outer card column opened first, balancing the whole branch.
                        composer.end(true);
                    } else {
                        // When the body need not run, the composer skips to the end of this group
                        // and the previous output stays in place.
                        composer.skipToGroupEnd();
                    }
                    // Returns Unit whether the body ran or was skipped.
                    return unit;
                }
            default:
                {
                    // Mode 1 renders a StockOpname. Here rank and count stand for a percentage and
                    // a counted-products total.
                    StockOpname stockOpname = (StockOpname) value;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The primary colour is read up front because the batch chip, the percent text
                    // and the progress bar all fall back to it.
                    long primary = OpnameWidgets.primaryColor;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TopArrangement topArrangement = Arrangements.top;
                        AlignmentHorizontal start = Alignments.start;
                        // The outer column has no padding or fill of its own, so the caller
                        // decides its size and inset.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        Modifier empty = Modifier.EMPTY;
                        UiModifier columnModifier = ModifierKt.materialize(composer, empty);
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, locals);
                        Integer hash = hashCode;
                        NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                        NodeUpdater.set(setCompositeKeyHash, composer, hash);
                        NodeInitializer onAttach = UiNodeSetters.onAttach;
                        NodeUpdater.init(onAttach, composer);
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        AlignmentVertical top = Alignments.top;
                        StartArrangement startArrangement = Arrangements.start;
                        // The header row lays out icon box, spacer, info column and badge from the
                        // start edge, aligned to the top.
                        RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(startArrangement, top, composer, 48);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals1 = composer.currentLocalMap();
                        UiModifier headerModifier = ModifierKt.materialize(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals1);
                        MiscHelpers.applyPairedLayout(hashCode1, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, headerModifier);
                        // The box is clipped to corners rounded 12 before the background is drawn.
                        // This is why a rectangle-shaped background still appears rounded.
                        UiModifier iconBox = ClipModifiers.clip(SizeModifiers.size(empty, 42.0F), RoundedShapes.rounded(12.0F));
                        long accent = this.accentColor;
                        UiModifier iconBackground = BackgroundModifier.background(iconBox, ColorPalette.withAlpha(0.12F, accent), ShapeDefaults.rectangle);
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals2 = composer.currentLocalMap();
                        UiModifier iconModifier = ModifierKt.materialize(composer, iconBackground);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals2);
                        MiscHelpers.applyPairedLayout(hashCode2, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, iconModifier);
                        // The 22-size icon sits centred in the 42-size tinted box.
                        IconComposable.icon(InventoryIcon.get(), null, SizeModifiers.size(empty, 22.0F), accent, composer, 432, 0);
                        composer.end(true);
                        SpacerComposable.spacer(composer, SizeModifiers.width(empty, 10.0F));
                        // The info column takes the weighted remainder of the header row,
                        // squeezing the title and subtitle rather than the badge.
                        UiModifier infoWeight = rowScope.weight(empty, 1.0F, true);
                        ColumnMeasurePolicy infoPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composer, 0);
                        int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals3 = composer.currentLocalMap();
                        UiModifier infoModifier = ModifierKt.materialize(composer, infoWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, infoPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals3);
                        MiscHelpers.applyPairedLayout(hashCode3, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, infoModifier);
                        // The title is drawn bold at 14sp; the subtitle below is smaller and grey.
                        String title = stockOpname.getTitle();
                        FontWeights bold = FontWeights.bold;
                        Text.render(title, null, 0L, TextUnits.sp(14), bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440,
                                24960, 241582);
                        String code = stockOpname.getCode();
                        long dateTime = stockOpname.getCreatedAt();
                        // createdAt is read as epoch milliseconds. It is formatted with Indonesian
                        // month names in the default time zone, and a new formatter is built on
                        // every pass.
                        String dateText = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id-ID"))
                                .format(new Date(dateTime));
                        // Code and date are joined by a middle dot with spaces on both sides.
                        String subtitle = MiscHelpers.concat(code, " \u00b7 ", dateText);
                        long subtitleSize = TextUnits.sp(11);
                        long gray = ColorPalette.gray;
                        Text.render(subtitle, null, gray, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                                262122);
                        // Closes the info column.
                        composer.end(true);
                        long badgeBackground = ColorPalette.withAlpha(0.12F, accent);
                        int counted = this.count;
                        // A radius of 999 exceeds half the badge's height, so the surface renders
                        // as a pill. The content gets the record, the counted total and the
                        // accent.
                        CardSurface.surface(null, RoundedShapes.rounded(999.0F), badgeBackground, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.composableLambda(1777689293, new OpnameBadgeContent(stockOpname, counted, accent, 2), composer), composer, 12582912, 121);
                        // Closes the header row.
                        composer.end(true);
                        // Pads the chip row on one edge by 8 to separate it from the header.
                        UiModifier chipsPadding = PaddingModifiers.paddingEdges(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // Chips are spaced 6 apart through an arrangement built directly rather
                        // than through spacedBy.
                        RowMeasurePolicy chipsPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new SpacingAlignment(10)), top, composer, 6);
                        int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals4 = composer.currentLocalMap();
                        UiModifier chipsModifier = ModifierKt.materialize(composer, chipsPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, chipsPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals4);
                        MiscHelpers.applyPairedLayout(hashCode4, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, chipsModifier);
                        // Per-batch records show "PER BATCH" in the primary colour; all others
                        // show "TANPA BATCH" in grey.
                        OpnameWidgets.chip(stockOpname.isPerBatch() ? "PER BATCH" : "TANPA BATCH", stockOpname.isPerBatch() ? primary : gray, false, composer, 0, 4);
                        // Each branch opens a replace group with its own key and both are closed
                        // by the same end(false). The group structure stays the same whether or
                        // not the "TOKO BUKA" chip appears, and the keys tell the composer which
                        // branch produced it.
                        if (stockOpname.isStoreOpen()) {
                            composer.startReplaceGroup(-2140473974);
                            OpnameWidgets.chip("TOKO BUKA", ColorFactory.fromArgb(4279599165L), false, composer, 54, 4);
                        } else {
                            composer.startReplaceGroup(-1930128975);
                        }
                        composer.end(false);
                        // The last chip shows the record's status label in grey.
                        OpnameWidgets.chip(OpnameWidgets.statusLabel(stockOpname), gray, false, composer, 432, 0);
                        // Closes the chip row.
                        composer.end(true);
                        // The divider gets 10 of vertical padding and a fixed light colour.
                        Divider.draw(PaddingModifiers.paddingSymmetric(empty, 0.0F, 10.0F, 1), 0.0F, ColorFactory.fromArgb(4293848814L), composer, 390, 2);
                        AlignmentVertical centerVertically = Alignments.centerVertically;
                        RowMeasurePolicy progressPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int hashCode5 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals5 = composer.currentLocalMap();
                        UiModifier progressModifier = ModifierKt.materialize(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, progressPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals5);
                        MiscHelpers.applyPairedLayout(hashCode5, composer, setCompositeKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, progressModifier);
                        // For example, count 7 with 20 total products reads "7/20 produk
                        // dihitung". The weighted text takes all width the percentage leaves free.
                        String countedText = counted + "/" + stockOpname.getTotalProducts() + " produk dihitung";
                        long countedSize = TextUnits.sp(11);
                        Text.render(countedText, rowScope.weight(empty, 1.0F, true), gray, countedSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24960, 0, 262120);
                        String percentText = MiscHelpers.withSuffix(rank, "%");
                        long percentSize = TextUnits.sp(11);
                        // Exactly 100 switches the text to a fixed colour, and the bar below uses
                        // the same colour; any other value uses the primary colour.
                        Text.render(percentText, null, rank == 100 ? ColorFactory.fromArgb(4279673674L) : primary, percentSize, bold, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 1597440, 0, 262058);
                        composer.end(true);
                        // The remembered progress is read every pass, which keeps the slot
                        // position stable. A new PercentProgress is stored only when rank changed
                        // or the slot is still empty on first composition. Otherwise the same
                        // instance is reused.
                        boolean percentChanged = composer.changed(rank);
                        Object progress = composer.rememberedValue();
                        if (percentChanged || progress == ComposerDefaults.EMPTY) {
                            progress = new PercentProgress(rank, 3);
                            composer.updateRememberedValue(progress);
                        }
                        // The bar reads its progress through the remembered Function0. It fills
                        // the width below 5 of top padding, is 6 high, and is clipped to a pill
                        // with a fixed track colour.
                        ProgressIndicators.linearProgress((Function0) progress,
                                ClipModifiers.clip(SizeModifiers.height(PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 5.0F, 0.0F, 0.0F, 13), 6.0F), RoundedShapes.rounded(999.0F)),
                                rank == 100 ? ColorFactory.fromArgb(4279673674L) : primary, ColorFactory.fromArgb(4293980400L), 0, 0.0F, null, composer, 3072, 112);
                        // The surplus and shortage row appears only for "COMPLETED" records with
                        // some difference. For example, a completed record with surplus 0 and
                        // shortage 0 takes the empty group instead.
                        if (Equality.areEqual(stockOpname.getStatus(), "COMPLETED") && (stockOpname.getSurplusQuantity() > 0.0 || stockOpname.getShortageQuantity() > 0.0)) {
                            composer.startReplaceGroup(1124322777);
                            UiModifier summaryPadding = PaddingModifiers.paddingEdges(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                            RowMeasurePolicy summaryPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                            int hashCode6 = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap locals6 = composer.currentLocalMap();
                            UiModifier summaryModifier = ModifierKt.materialize(composer, summaryPadding);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, summaryPolicy);
                            NodeUpdater.set(setLocalMap, composer, locals6);
                            MiscHelpers.applyPairedLayout(hashCode6, composer, setCompositeKeyHash, composer, onAttach);
                            NodeUpdater.set(setModifier, composer, summaryModifier);
                            IconVector surplusIcon = SurplusIcon.get();
                            long surplusColor = ColorFactory.fromArgb(4279673674L);
                            // The surplus icon and text share one fixed colour, and the text is
                            // prefixed with " +".
                            IconComposable.icon(surplusIcon, null, SizeModifiers.size(empty, 14.0F), surplusColor, composer, 3504, 0);
                            double surplus = stockOpname.getSurplusQuantity();
                            String surplusText = StringBuilderUtils.concat(" +", QuantityFormatter.format(surplus));
                            long surplusSize = TextUnits.sp(11);
                            Text.render(surplusText, null, ColorFactory.fromArgb(4279673674L), surplusSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 1597824, 0, 262058);
                            SpacerComposable.spacer(composer, SizeModifiers.width(empty, 10.0F));
                            IconVector shortageIcon = ShortageIcon.get();
                            long shortageColor = ColorFactory.fromArgb(4291176488L);
                            IconComposable.icon(shortageIcon, null, SizeModifiers.size(empty, 14.0F), shortageColor, composer, 3504, 0);
                            // The shortage uses the Unicode minus sign U+2212 rather than a
                            // hyphen, in a second fixed colour.
                            String shortageText = StringBuilderUtils.concat(" \u2212", QuantityFormatter.format(stockOpname.getShortageQuantity()));
                            long shortageSize = TextUnits.sp(11);
                            Text.render(shortageText, null, ColorFactory.fromArgb(4291176488L), shortageSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 1597824, 0, 262058);
                            // A weighted spacer pushes the net difference to the end of the row.
                            SpacerComposable.spacer(composer, rowScope.weight(empty, 1.0F, true));
                            // Only a negative net difference gets the U+2212 prefix and the
                            // shortage colour. Zero and positive values get "+" and the surplus
                            // colour.
                            String differenceText = (stockOpname.getNetDifference() < 0.0 ? "\u2212" : "+").concat(OpnameWidgets.formatQuantity(stockOpname.getNetDifference()));
                            long differenceSize = TextUnits.sp(12);
                            Text.render(differenceText, null, stockOpname.getNetDifference() < 0.0 ? ColorFactory.fromArgb(4291176488L) : ColorFactory.fromArgb(4279673674L), differenceSize, bold, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            // Closes the summary row node, then the replace group that wraps it.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // An empty replace group with its own key stands in for the summary
                            // row, so both outcomes open and close a group.
                            composer.startReplaceGroup(1125519222);
                            composer.end(false);
                        }
                        // Closes the outer column, balancing the whole branch.
                        composer.end(true);
                    } else {
                        // When the body need not run, the previous output of this group is kept as
                        // is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
