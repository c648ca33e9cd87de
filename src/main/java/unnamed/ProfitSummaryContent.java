/*
 * Renders one of many two-figure summary blocks for report screens. Each instance holds two
 * doubles and an index, and invoke switches on the index to pick the labels, icons, colors and
 * card helpers that receive those doubles. Indexes 0 to 11 are drawn inline in invoke, 12 to 22
 * are forwarded to the private draw methods, and any other value falls to the default layout. Most
 * layouts open a full-width row node on the passed Composer, emit two cards into it and close it
 * with end(true). Indexes 4 and 16 instead build a card whose body is a new instance of this class
 * with index 3 or 13, carrying the same two values. The fields are final, so one instance draws
 * the same block every time it is invoked.
 */
package unnamed;

import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.Arrays;

// Composable content that shows a pair of summary values; the index picks which pair is rendered.
public final class ProfitSummaryContent implements Completion {
    /**
     * Selects the layout in invoke: 0 to 22 each have their own branch, and every other value,
     * including negatives, uses the default branch. Indexes 3 and 13 expect a ColumnScope
     * receiver, while every other index casts its receiver to LazyScope, so an index paired with
     * the wrong receiver type fails with ClassCastException.
     */
    public final int index;
    /**
     * First figure of the pair. Its meaning depends on the index: a currency amount, a quantity, a
     * percentage that is already scaled (44.4 is shown as "44.4%"), or a count that index 3
     * truncates to int. Index 2 divides it by netValue to derive a margin.
     */
    public final double grossValue;
    /**
     * Second figure of the pair. In index 2 it is the divisor of the margin, and any value of zero
     * or less there makes the margin text "0%" instead of a division.
     */
    public final double netValue;

    /**
     * The parameter order (gross, net, index) differs from the field order. The nested instances
     * built in case 4 and drawGrossProfitInfo pass both values through unchanged and only change
     * the index.
     */
    public ProfitSummaryContent(double grossValue, double netValue, int index) {
        this.index = index;
        this.grossValue = grossValue;
        this.netValue = netValue;
    }

    /**
     * Index 12: a full-width row with a revenue card showing grossValue as currency and a quantity
     * card showing netValue through QuantityFormatter with the suffix "unit". Both cards use fixed
     * colors, so the sign of either value does not change the look.
     */
    private final Object drawSalesSummary(Object extraDimension, Object arg1, Object arg2) {
        // The receiver must be a LazyScope, or the cast throws ClassCastException. Calling
        // getClass on it two lines below throws NullPointerException for a null receiver, so a
        // missing scope fails at the top instead of partway through the node setup.
        LazyScope $this$item = (LazyScope) extraDimension;
        Composer $composer = (Composer) arg1;
        // The change mask arrives boxed. A null or non-Integer argument fails here with
        // NullPointerException or ClassCastException before anything is emitted.
        int $dirty = ((Integer) arg2).intValue();
        $this$item.getClass();
        // The mask is tested twice: bit 1 is passed as is, and the second argument is false only
        // when bit 16 is set and bit 1 is clear. For example, a mask of 16 gives 16 & 17 = 16, so
        // false; 17 gives 17, so true; 0 gives 0, so true. When shouldExecute returns false, the
        // else branch calls skipToGroupEnd and nothing is drawn.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            Modifier modifier$iv = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            // The row's measure policy comes from a CornerShape of 12 with the row alignment.
            // Other layouts use 8 or 10 here, which is the only difference between several of the
            // otherwise matching row setups.
            BorderShape borderShape = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer, 6);
            // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high and low
            // halves. For example, a key of 1L << 32 becomes 1 and a key of 5 stays 5. The result
            // is later written to the node through setCompositeKeyHash.
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = $composer.currentCompositionLocalMap();
            Modifier modifier$iv2 = ModifierKt.materialize($composer, modifier$iv);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush background = ColorKeys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(background);
            } else {
                $composer.useNode();
            }
            Updater.set(ColorKeys.setMeasurePolicy, $composer, borderShape);
            Updater.set(ColorKeys.setLocalMap, $composer, compositionLocals$iv);
            Updater.set(ColorKeys.setCompositeKeyHash, $composer, Integer.valueOf(hashCode));
            Updater.update(ColorKeys.applyKeyHash, $composer);
            Updater.set(ColorKeys.setModifier, $composer, modifier$iv2);
            CurrencyFormatter.INSTANCE.getClass();
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Revenue card: grossValue is formatted as currency and shown with an explanatory
            // text. The leading integer and the packed color are passed through as given.
            RevenueCards.statCard(1575942, ColorUtils.color(4283215696L), $composer, RevenueIcon.get(), new BorderStroke(1.0f, true), "Total Revenue", CurrencyFormatter.format(this.grossValue), "Total nilai penjualan dari semua produk dalam periode ini.\n\nDihitung dari harga jual × jumlah terjual untuk setiap produk.");
            QuantityFormatter.INSTANCE.getClass();
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Quantity card: netValue is formatted with QuantityFormatter rather than
            // CurrencyFormatter, and "unit" is passed as a separate suffix argument.
            RevenueCards.unitStatCard(24966, ColorUtils.color(4280391411L), $composer, QuantityIcon.get(), new BorderStroke(1.0f, true), "Total Quantity", QuantityFormatter.format(this.netValue), "unit");
            $composer.end(true);
        } else {
            // Taken when shouldExecute reports no work. The composer skips this group's content
            // and the previous output stays as it was.
            $composer.skipToGroupEnd();
        }
        // Every branch returns Unit.INSTANCE; callers get no result from this method apart from
        // what it emitted on the composer.
        return Unit.INSTANCE;
    }

    /**
     * Index 13: two summary rows drawn directly into the caller's column, with no node of its own
     * and therefore no end call. It is reached through drawGrossProfitInfo, which builds an
     * index-13 instance as its section body, and it requires a ColumnScope receiver.
     */
    private final Object drawGrossProfit(Object extraDimension, Object arg1, Object arg2) {
        ColumnScope $this$ProfitSummaryStatCard = (ColumnScope) extraDimension;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Integer) arg2).intValue();
        $this$ProfitSummaryStatCard.getClass();
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            // Gross profit row: grossValue goes in as a number with no preformatted text. The
            // color is chosen by sign, and zero counts as non-negative, so 0.0 gets the same color
            // as a profit and only values below zero get the other.
            ReportCards.summaryRow("Laba Kotor", this.grossValue, null, 1, true, false, ColorUtils.color(this.grossValue >= 0.0d ? 4283215696L : 4293212469L), $composer, 27654, 36);
            // Margin row: the number slot is null and the text is netValue formatted as an
            // already-scaled percentage, so 44.44 becomes "44.4%". The decimal separator follows
            // the default locale. The color is read from the LocalContentColor composition local
            // instead of being fixed.
            ReportCards.summaryRow("Margin Laba Kotor", null, String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(this.netValue)}, 1)), 1, false, false, ((ColorValue) $composer.consume(LocalContentColor.LOCAL)).value, $composer, 3126, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 14: a full-width row with net sales (grossValue) and net profit (netValue) as currency
     * cards. Only the net-profit card's color depends on sign.
     */
    private final Object drawNetProfit(Object extraDimension, Object arg1, Object arg2) {
        LazyScope $this$item = (LazyScope) extraDimension;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Integer) arg2).intValue();
        $this$item.getClass();
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            Modifier modifier$iv = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            BorderShape borderShape = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = $composer.currentCompositionLocalMap();
            Modifier modifier$iv2 = ModifierKt.materialize($composer, modifier$iv);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush background = ColorKeys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(background);
            } else {
                $composer.useNode();
            }
            Updater.set(ColorKeys.setMeasurePolicy, $composer, borderShape);
            Updater.set(ColorKeys.setLocalMap, $composer, compositionLocals$iv);
            Updater.set(ColorKeys.setCompositeKeyHash, $composer, Integer.valueOf(hashCode));
            Updater.update(ColorKeys.applyKeyHash, $composer);
            Updater.set(ColorKeys.setModifier, $composer, modifier$iv2);
            CurrencyFormatter.INSTANCE.getClass();
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Net sales card with a fixed color and no explanatory text.
            ReportCards.statCard(3078, ColorUtils.color(4283215696L), $composer, SalesIcon.get(), new BorderStroke(1.0f, true), "Penjualan Bersih", CurrencyFormatter.format(this.grossValue));
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Net profit card: netValue >= 0, including exactly zero, picks the first color; a
            // negative net profit picks the second.
            ReportCards.statCard(6, ColorUtils.color(this.netValue >= 0.0d ? 4280391411L : 4293212469L), $composer, NetProfitIcon.get(), new BorderStroke(1.0f, true), "Laba Bersih", CurrencyFormatter.format(this.netValue));
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 15: a row with two percentage cards. grossValue is the gross margin with a fixed
     * color, and netValue is the net margin, whose color depends on sign. Both values are treated
     * as already scaled to percent.
     */
    private final Object drawMargins(Object extraDimension, Object arg1, Object arg2) {
        LazyScope $this$item = (LazyScope) extraDimension;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Integer) arg2).intValue();
        $this$item.getClass();
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            Modifier modifier$iv = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            BorderShape borderShape = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = $composer.currentCompositionLocalMap();
            Modifier modifier$iv2 = ModifierKt.materialize($composer, modifier$iv);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush background = ColorKeys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(background);
            } else {
                $composer.useNode();
            }
            Updater.set(ColorKeys.setMeasurePolicy, $composer, borderShape);
            Updater.set(ColorKeys.setLocalMap, $composer, compositionLocals$iv);
            Updater.set(ColorKeys.setCompositeKeyHash, $composer, Integer.valueOf(hashCode));
            Updater.update(ColorKeys.applyKeyHash, $composer);
            Updater.set(ColorKeys.setModifier, $composer, modifier$iv2);
            // Formats with one decimal and a literal percent sign using the default locale. For
            // example, 12.345 gives "12.3%", or "12,3%" in locales that use a comma.
            String formatted = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(this.grossValue)}, 1));
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ReportCards.statCard(3078, ColorUtils.color(4288423856L), $composer, PercentIcon.get(), new BorderStroke(1.0f, true), "Margin Kotor", formatted);
            String formatted2 = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(this.netValue)}, 1));
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The net-margin color switches on sign: 0.0 and above use the first color, negatives
            // the second.
            ReportCards.statCard(6, ColorUtils.color(this.netValue >= 0.0d ? 4294940672L : 4293212469L), $composer, NetMarginIcon.get(), new BorderStroke(1.0f, true), "Margin Bersih", formatted2);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 16: a section card titled with its own explanation text. Its body is a remembered
     * lambda holding a new instance with index 13, so drawGrossProfit renders the two rows inside
     * the section. The body must be invoked with a ColumnScope receiver, because drawGrossProfit
     * casts to it.
     */
    private final Object drawGrossProfitInfo(Object extraDimension, Object arg1, Object arg2) {
        LazyScope $this$item = (LazyScope) extraDimension;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Integer) arg2).intValue();
        $this$item.getClass();
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            // A new ProfitSummaryContent is built on every execution of this branch, carrying the
            // same two values. The fixed key passed to rememberLambda identifies the lambda to the
            // composer.
            ReportCards.sectionCard("C. LABA KOTOR", ColorUtils.color(4280391411L), "Selisih antara Penjualan Bersih dan HPP.\n\nRumus: Penjualan Bersih - HPP\n\nLaba Kotor menunjukkan seberapa besar keuntungan dari jual-beli barang saja, BELUM termasuk biaya operasional seperti sewa, listrik, gaji, dll.\n\nMargin Laba Kotor = (Laba Kotor ÷ Penjualan Bersih) × 100%", ComposableLambdaFactory.rememberLambda(-1881264223, new ProfitSummaryContent(this.grossValue, this.netValue, 13), $composer), $composer, 3510, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 17: a row of two purchase cards. grossValue is the received value and netValue the
     * average order value, both formatted as currency, each with its own explanatory text.
     */
    private final Object drawReceivedValue(Object extraDimension, Object arg1, Object arg2) {
        LazyScope $this$item = (LazyScope) extraDimension;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Integer) arg2).intValue();
        $this$item.getClass();
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            Modifier modifier$iv = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            BorderShape borderShape = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = $composer.currentCompositionLocalMap();
            Modifier modifier$iv2 = ModifierKt.materialize($composer, modifier$iv);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush background = ColorKeys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(background);
            } else {
                $composer.useNode();
            }
            Updater.set(ColorKeys.setMeasurePolicy, $composer, borderShape);
            Updater.set(ColorKeys.setLocalMap, $composer, compositionLocals$iv);
            Updater.set(ColorKeys.setCompositeKeyHash, $composer, Integer.valueOf(hashCode));
            Updater.update(ColorKeys.applyKeyHash, $composer);
            Updater.set(ColorKeys.setModifier, $composer, modifier$iv2);
            CurrencyFormatter.INSTANCE.getClass();
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The null in the sixth slot is passed where the cards in drawSalesTotals put their
            // info text. Here the text comes later in the argument list, followed by the composer
            // and two integers.
            PurchaseCards.statCard("Nilai Diterima (aktual)", CurrencyFormatter.format(this.grossValue), InventoryIcon.get(), ColorUtils.color(4283215696L), new BorderStroke(1.0f, true), null, "Total nilai barang yang sudah DITERIMA — pakai harga modal aktual saat barang datang (bisa diedit di Terima Barang).\n\nBisa beda dari Nilai Pesanan karena:\n• ada PO yang belum selesai diterima, atau\n• harga berubah saat barang datang.\n\nAngka inilah yang dipakai HPP, nilai stok, hutang supplier, dan Arus Kas.", $composer, 1575942, 32);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Average card with a fixed color. netValue is shown as given; the average in the text
            // is not computed here.
            PurchaseCards.statCard("Rata-rata PO", CurrencyFormatter.format(this.netValue), AverageIcon.get(), ColorUtils.color(4294940672L), new BorderStroke(1.0f, true), null, "Rata-rata nilai pesanan per Purchase Order.\n\nRumus: Nilai Pesanan (PO) ÷ Jumlah PO.", $composer, 1575942, 32);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 18: total sales (grossValue) and net sales (netValue) side by side. The second card
     * uses unitStatCard so it can carry the suffix "nett".
     */
    private final Object drawSalesTotals(Object extraDimension, Object arg1, Object arg2) {
        LazyScope $this$item = (LazyScope) extraDimension;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Integer) arg2).intValue();
        $this$item.getClass();
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            Modifier modifier$iv = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            BorderShape borderShape = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = $composer.currentCompositionLocalMap();
            Modifier modifier$iv2 = ModifierKt.materialize($composer, modifier$iv);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush background = ColorKeys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(background);
            } else {
                $composer.useNode();
            }
            Updater.set(ColorKeys.setMeasurePolicy, $composer, borderShape);
            Updater.set(ColorKeys.setLocalMap, $composer, compositionLocals$iv);
            Updater.set(ColorKeys.setCompositeKeyHash, $composer, Integer.valueOf(hashCode));
            Updater.update(ColorKeys.applyKeyHash, $composer);
            Updater.set(ColorKeys.setModifier, $composer, modifier$iv2);
            CurrencyFormatter.INSTANCE.getClass();
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Total sales card with explanatory text and fixed flags 1575942 and 32.
            SalesCards.statCard("Total Penjualan", CurrencyFormatter.format(this.grossValue), SalesIcon.get(), ColorUtils.color(4283215696L), new BorderStroke(1.0f, true), "Total nilai penjualan kotor (sebelum dikurangi diskon) dalam periode yang dipilih.\n\nDihitung dari semua transaksi yang tercatat.", $composer, 1575942, 32);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Net sales card: like the first card, but with the extra suffix argument and a single
            // trailing integer instead of two.
            SalesCards.unitStatCard("Penjualan Bersih", CurrencyFormatter.format(this.netValue), "nett", NetSalesIcon.get(), ColorUtils.color(4280391411L), new BorderStroke(1.0f, true), "Total penjualan setelah dikurangi diskon.\n\nRumus: Total Penjualan - Total Diskon\n\nIni adalah nilai penjualan yang sebenarnya masuk.", $composer, 1597830);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 19: two currency cards, for extra costs (grossValue) and shipping costs (netValue).
     * Neither card has explanatory text.
     */
    private final Object drawExtraCosts(Object extraDimension, Object arg1, Object arg2) {
        LazyScope $this$item = (LazyScope) extraDimension;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Integer) arg2).intValue();
        $this$item.getClass();
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            Modifier modifier$iv = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            BorderShape rowShape = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap it$iv = $composer.currentCompositionLocalMap();
            Modifier modifier$iv2 = ModifierKt.materialize($composer, modifier$iv);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush background = ColorKeys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(background);
            } else {
                $composer.useNode();
            }
            Updater.set(ColorKeys.setMeasurePolicy, $composer, rowShape);
            Updater.set(ColorKeys.setLocalMap, $composer, it$iv);
            Updater.set(ColorKeys.setCompositeKeyHash, $composer, Integer.valueOf(hashCode));
            Updater.update(ColorKeys.applyKeyHash, $composer);
            Updater.set(ColorKeys.setModifier, $composer, modifier$iv2);
            CurrencyFormatter.INSTANCE.getClass();
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The null in the info-text slot and the trailing 96 differ from drawSalesTotals,
            // where text is given and the trailing value is 32.
            SalesCards.statCard("Biaya Tambahan", CurrencyFormatter.format(this.grossValue), RevenueIcon.get(), ColorUtils.color(4284513675L), new BorderStroke(1.0f, true), null, $composer, 3078, 96);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            SalesCards.statCard("Biaya Ongkir", CurrencyFormatter.format(this.netValue), ShippingIcon.get(), ColorUtils.color(4286141768L), new BorderStroke(1.0f, true), null, $composer, 3078, 96);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 20: a row of two icon buttons showing surplus (grossValue) and shortage (netValue)
     * quantities. Unlike the other rows it uses a 10-unit CornerShape and is not stretched to full
     * width.
     */
    private final Object drawDifference(Object extraDimension, Object arg1, Object arg2) {
        LazyScope $this$item = (LazyScope) extraDimension;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Integer) arg2).intValue();
        $this$item.getClass();
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            BorderShape shape = BorderShapes.rowMeasurePolicy(new CornerShape(10.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap it$iv = $composer.currentCompositionLocalMap();
            // Materialized from the bare modifier companion instead of a fillWidth modifier, so
            // this row has no width setting of its own.
            Modifier modifier$iv = ModifierKt.materialize($composer, ModifierCompanion.INSTANCE);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush background = ColorKeys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(background);
            } else {
                $composer.useNode();
            }
            Updater.set(ColorKeys.setMeasurePolicy, $composer, shape);
            Updater.set(ColorKeys.setLocalMap, $composer, it$iv);
            Updater.set(ColorKeys.setCompositeKeyHash, $composer, Integer.valueOf(hashCode));
            Updater.update(ColorKeys.applyKeyHash, $composer);
            Updater.set(ColorKeys.setModifier, $composer, modifier$iv);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            QuantityFormatter.INSTANCE.getClass();
            // The "+" prefix is joined to the quantity text of grossValue, and the result goes in
            // as the button's last argument.
            StockOpnameUi.showIconButton(3120, ColorUtils.color(4279673674L), $composer, SalesIcon.get(), new BorderStroke(1.0f, true), "Lebih", MarkupFormats.concat("+", QuantityFormatter.format(this.grossValue)));
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The shortage value gets a "−" prefix, a minus sign character rather than an ASCII
            // hyphen, so any code that parses this text must handle that character.
            StockOpnameUi.showIconButton(3120, ColorUtils.color(4291176488L), $composer, ShortageIcon.get(), new BorderStroke(1.0f, true), "Kurang", MarkupFormats.concat("−", QuantityFormatter.format(this.netValue)));
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 21: total sales (grossValue) and total cost of goods sold (netValue), as two currency
     * cards with explanatory texts and fixed colors.
     */
    private final Object drawCostTotals(Object extraDimension, Object arg1, Object arg2) {
        LazyScope $this$item = (LazyScope) extraDimension;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Integer) arg2).intValue();
        $this$item.getClass();
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            Modifier modifier$iv = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            BorderShape borderShape = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = $composer.currentCompositionLocalMap();
            Modifier modifier$iv2 = ModifierKt.materialize($composer, modifier$iv);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush background = ColorKeys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(background);
            } else {
                $composer.useNode();
            }
            Updater.set(ColorKeys.setMeasurePolicy, $composer, borderShape);
            Updater.set(ColorKeys.setLocalMap, $composer, compositionLocals$iv);
            Updater.set(ColorKeys.setCompositeKeyHash, $composer, Integer.valueOf(hashCode));
            Updater.update(ColorKeys.applyKeyHash, $composer);
            Updater.set(ColorKeys.setModifier, $composer, modifier$iv2);
            CurrencyFormatter.INSTANCE.getClass();
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            SalesCards.statCard("Total Penjualan", CurrencyFormatter.format(this.grossValue), SalesIcon.get(), ColorUtils.color(4280391411L), new BorderStroke(1.0f, true), "Total nilai penjualan dari semua transaksi dalam periode ini.\n\nAngka ini belum dikurangi harga modal (HPP).", $composer, 1575942, 32);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            SalesCards.statCard("Total HPP", CurrencyFormatter.format(this.netValue), InventoryIcon.get(), ColorUtils.color(4294940672L), new BorderStroke(1.0f, true), "Harga Pokok Penjualan (HPP) adalah total harga modal dari semua barang yang terjual.\n\nHPP dihitung dari harga beli/modal yang Anda masukkan di data produk.", $composer, 1575942, 32);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 22: a currency profit card and a margin card that carries the suffix "margin". Only
     * the profit card's color depends on the sign of grossValue.
     */
    private final Object drawProfitMargin(Object extraDimension, Object arg1, Object arg2) {
        LazyScope $this$item = (LazyScope) extraDimension;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Integer) arg2).intValue();
        $this$item.getClass();
        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            Modifier modifier$iv = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            BorderShape borderShape = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = $composer.currentCompositionLocalMap();
            Modifier modifier$iv2 = ModifierKt.materialize($composer, modifier$iv);
            ChartDefaultsHolder.chartDefaults.getClass();
            Brush background = ColorKeys.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(background);
            } else {
                $composer.useNode();
            }
            Updater.set(ColorKeys.setMeasurePolicy, $composer, borderShape);
            Updater.set(ColorKeys.setLocalMap, $composer, compositionLocals$iv);
            Updater.set(ColorKeys.setCompositeKeyHash, $composer, Integer.valueOf(hashCode));
            Updater.update(ColorKeys.applyKeyHash, $composer);
            Updater.set(ColorKeys.setModifier, $composer, modifier$iv2);
            CurrencyFormatter.INSTANCE.getClass();
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Zero or positive profit takes the first color, negative the second. The profit icon
            // comes from ProfitCards.profitIcon rather than from an icon holder's get method.
            SalesCards.statCard("Total Profit", CurrencyFormatter.format(this.grossValue), ProfitCards.profitIcon(), ColorUtils.color(this.grossValue >= 0.0d ? 4283215696L : 4293212469L), new BorderStroke(1.0f, true), "Keuntungan kotor dari semua transaksi.\n\nRumus: Total Penjualan - Total HPP\n\nBelum dikurangi biaya operasional seperti gaji, sewa, dll.", $composer, 1572870, 32);
            // netValue is treated as an already-scaled percentage. For example, 27.0 shows as
            // "27.0%".
            String formatted = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(this.netValue)}, 1));
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            SalesCards.unitStatCard("Margin Rata-rata", formatted, "margin", PercentIcon.get(), ColorUtils.color(4288423856L), new BorderStroke(1.0f, true), "Rata-rata persentase keuntungan dari seluruh transaksi.\n\nRumus: (Total Profit ÷ Total Penjualan) × 100%\n\nSemakin tinggi margin, semakin menguntungkan.", $composer, 1597830);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the index chosen at construction. Every branch casts its receiver, composer
     * and change mask itself, so invoke adds no checks of its own beyond the switch.
     */
    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        int index = this.index;
        // Copies of the two fields used by the inline cases. They equal this.netValue and
        // this.grossValue, which cases 5 and 6 read directly instead.
        double net = this.netValue;
        double gross = this.grossValue;
        kotlin.Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Always false. The ternaries below that fall back to it give the same result as the plain
        // comparison used in cases 8, 9 and the default.
        boolean unset = false;
        switch (index) {
            // Bundle summary: profit (gross) and customer savings (net) as currency cards, each
            // with explanatory text and fixed colors.
            case 0:
                LazyScope $this$item2 = (LazyScope) $this$item;
                Composer $composer2 = (Composer) $composer;
                int $dirty = ((Integer) $changed).intValue();
                $this$item2.getClass();
                if ($composer2.shouldExecute($dirty & 1, ($dirty & 17) != 16 ? true : unset)) {
                    Modifier modifier$iv = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer2, 6);
                    int hashCode = Long.hashCode($composer2.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv = $composer2.currentCompositionLocalMap();
                    Modifier modifier$iv2 = ModifierKt.materialize($composer2, modifier$iv);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background = ColorKeys.nodeFactory;
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(background);
                    } else {
                        $composer2.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer2, borderShape);
                    Updater.set(ColorKeys.setLocalMap, $composer2, compositionLocals$iv);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer2, Integer.valueOf(hashCode));
                    Updater.update(ColorKeys.applyKeyHash, $composer2);
                    Updater.set(ColorKeys.setModifier, $composer2, modifier$iv2);
                    CurrencyFormatter.INSTANCE.getClass();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The profit color is fixed here, so a negative bundle profit is only visible
                    // in the formatted number, not in the card color.
                    BundleCards.statCard("Total Profit", CurrencyFormatter.format(gross), SalesIcon.get(), ColorUtils.color(4280391411L), new BorderStroke(1.0f, true), "Omzet paket dikurangi HPP semua komponen.\n\nProfit bisa MINUS kalau harga paket lebih rendah dari total modal komponennya — cek detail paket untuk melihat komponen mana yang porsinya di bawah HPP.", $composer2, 199686, 0);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    BundleCards.statCard("Hemat Pelanggan", CurrencyFormatter.format(net), SavingsIcon.get(), ColorUtils.color(4294940672L), new BorderStroke(1.0f, true), "Selisih harga normal komponen (saat transaksi) dengan harga paket, dikali jumlah terjual.\n\nBerguna untuk menilai apakah paket menaikkan volume penjualan.", $composer2, 199686, 0);
                    $composer2.end(true);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            // Cash flow: cash in (gross) and cash out (net), each with its own fixed color and a
            // text that lists what the figure includes.
            case 1:
                LazyScope $this$item3 = (LazyScope) $this$item;
                Composer $composer3 = (Composer) $composer;
                int $dirty2 = ((Integer) $changed).intValue();
                $this$item3.getClass();
                if ($composer3.shouldExecute($dirty2 & 1, ($dirty2 & 17) != 16 ? true : unset)) {
                    Modifier modifier$iv3 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape3 = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer3, 6);
                    int hashCode3 = Long.hashCode($composer3.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv3 = $composer3.currentCompositionLocalMap();
                    Modifier modifier$iv22 = ModifierKt.materialize($composer3, modifier$iv3);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background3 = ColorKeys.nodeFactory;
                    $composer3.startReusableNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(background3);
                    } else {
                        $composer3.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer3, borderShape3);
                    Updater.set(ColorKeys.setLocalMap, $composer3, compositionLocals$iv3);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer3, Integer.valueOf(hashCode3));
                    Updater.update(ColorKeys.applyKeyHash, $composer3);
                    Updater.set(ColorKeys.setModifier, $composer3, modifier$iv22);
                    CurrencyFormatter.INSTANCE.getClass();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    CashFlowCards.statCard(199686, ColorUtils.color(4283215696L), $composer3, CashInIcon.get(), new BorderStroke(1.0f, true), "Kas Masuk", CurrencyFormatter.format(gross), "Semua uang yang masuk ke bisnis.\n\nTermasuk:\n• Penjualan tunai (cash, transfer, dll)\n• Pembayaran piutang dari pelanggan\n• DP / pelunasan Pre-Order\n• Top Up Saldo Deposit\n• Tanam modal owner\n• Penyesuaian saldo (+)\n\nSemakin besar kas masuk, semakin baik.");
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    CashFlowCards.statCard(199686, ColorUtils.color(4293212469L), $composer3, CashOutIcon.get(), new BorderStroke(1.0f, true), "Kas Keluar", CurrencyFormatter.format(net), "Semua uang yang keluar dari bisnis.\n\nTermasuk:\n• Pengeluaran operasional (sewa, listrik, gaji, dll)\n• Pembayaran hutang ke supplier\n• Pembelian barang dagangan\n• Refund Saldo Deposit\n• Tarik modal / prive owner\n• Penyesuaian saldo (−)");
                    $composer3.end(true);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit;
            // Category summary: total profit from gross, plus a margin that this case derives
            // itself rather than receiving it already scaled.
            case 2:
                LazyScope $this$item4 = (LazyScope) $this$item;
                Composer $composer4 = (Composer) $composer;
                int $dirty3 = ((Integer) $changed).intValue();
                $this$item4.getClass();
                if ($composer4.shouldExecute($dirty3 & 1, ($dirty3 & 17) != 16 ? true : unset)) {
                    Modifier modifier$iv4 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape4 = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer4, 6);
                    int hashCode4 = Long.hashCode($composer4.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv4 = $composer4.currentCompositionLocalMap();
                    Modifier modifier$iv23 = ModifierKt.materialize($composer4, modifier$iv4);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background4 = ColorKeys.nodeFactory;
                    $composer4.startReusableNode();
                    if ($composer4.inserting) {
                        $composer4.createNode(background4);
                    } else {
                        $composer4.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer4, borderShape4);
                    Updater.set(ColorKeys.setLocalMap, $composer4, compositionLocals$iv4);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer4, Integer.valueOf(hashCode4));
                    Updater.update(ColorKeys.applyKeyHash, $composer4);
                    Updater.set(ColorKeys.setModifier, $composer4, modifier$iv23);
                    CurrencyFormatter.INSTANCE.getClass();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    CategoryCards.statCard(1575942, ColorUtils.color(4278225275L), $composer4, SalesIcon.get(), new BorderStroke(1.0f, true), "Total Profit", CurrencyFormatter.format(gross), "Total keuntungan dari semua kategori.\n\nDihitung dari total revenue dikurangi total harga beli (modal).");
                    // margin is profit over revenue; without revenue it shows 0%
                    String margin = net > 0.0d ? String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf((gross / net) * 100.0d)}, 1)) : "0%";
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    CategoryCards.statCard(1575942, ColorUtils.color(4284246976L), $composer4, PercentIcon.get(), new BorderStroke(1.0f, true), "Margin", margin, "Persentase keuntungan dari total revenue.\n\nMargin = (Profit / Revenue) × 100%");
                    $composer4.end(true);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnScope $this$SummaryStatCard = (ColumnScope) $this$item;
                Composer $composer5 = (Composer) $composer;
                int $dirty4 = ((Integer) $changed).intValue();
                $this$SummaryStatCard.getClass();
                if ($composer5.shouldExecute($dirty4 & 1, ($dirty4 & 17) != 16 ? true : unset)) {
                    // Full width with 16 units of padding on every side, unlike the unpadded rows
                    // of the other layouts.
                    Modifier modifier$iv5 = PairFactory.padding(Padding.fillWidth(companion, 1.0f), 16.0f);
                    dd2 paddingValues = PaddingFactory.columnMeasurePolicy(new CornerShape(8.0f, true, new Assertions(10)), EmptyKey.columnAlignment, $composer5, 6);
                    int hashCode5 = Long.hashCode($composer5.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv5 = $composer5.currentCompositionLocalMap();
                    Modifier modifier$iv24 = ModifierKt.materialize($composer5, modifier$iv5);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background5 = ColorKeys.nodeFactory;
                    $composer5.startReusableNode();
                    if ($composer5.inserting) {
                        $composer5.createNode(background5);
                    } else {
                        $composer5.useNode();
                    }
                    // The four setters and the key-hash applier are held in locals because the two
                    // nested rows below reuse them with the same node factory.
                    NodeSetter policySetter = ColorKeys.setMeasurePolicy;
                    Updater.set(policySetter, $composer5, paddingValues);
                    NodeSetter localsSetter = ColorKeys.setLocalMap;
                    Updater.set(localsSetter, $composer5, compositionLocals$iv5);
                    Integer valueOf = Integer.valueOf(hashCode5);
                    NodeSetter hashSetter = ColorKeys.setCompositeKeyHash;
                    Updater.set(hashSetter, $composer5, valueOf);
                    KeyHashApplier hashApplier = ColorKeys.applyKeyHash;
                    Updater.update(hashApplier, $composer5);
                    NodeSetter modifierSetter = ColorKeys.setModifier;
                    Updater.set(modifierSetter, $composer5, modifier$iv24);
                    // The title style is read from the AppTheme composition local, so it follows
                    // the current theme; the text color is a fixed base color.
                    TextStyle titleStyle = ((AppColors) $composer5.consume(AppTheme.LOCAL)).textStyle;
                    TextAlign emphasis = TextAlign.emphasized;
                    long textColor = HashSeeds.baseColor;
                    Text.draw("Ringkasan Retur", null, textColor, 0L, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer5, 1573254, 0, 131002);
                    // The divider is drawn in the same base color at 0.3 alpha; the row labels
                    // below use 0.9 alpha of it.
                    Divider.draw(null, 0.0f, HashSeeds.withAlpha(0.3f, textColor), $composer5, 384, 3);
                    Modifier modifier$iv6 = Padding.fillWidth(companion, 1.0f);
                    RowArrangement spread = Alignment2.spacedApart;
                    AlignmentSet rowAlignment = EmptyKey.rowAlignment;
                    // Both rows share the spacedApart arrangement and the row alignment built
                    // here, so the two lines lay out the same way.
                    BorderShape borderShape5 = BorderShapes.rowMeasurePolicy(spread, rowAlignment, $composer5, 6);
                    int hashCode6 = Long.hashCode($composer5.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv6 = $composer5.currentCompositionLocalMap();
                    Modifier modifier$iv25 = ModifierKt.materialize($composer5, modifier$iv6);
                    $composer5.startReusableNode();
                    if ($composer5.inserting) {
                        $composer5.createNode(background5);
                    } else {
                        $composer5.useNode();
                    }
                    Updater.set(policySetter, $composer5, borderShape5);
                    Updater.set(localsSetter, $composer5, compositionLocals$iv6);
                    // Stands in for the set-then-update pair used elsewhere, receiving the hash
                    // together with the same hash setter and applier.
                    DateFormatting.updateCompositeKeyHash(hashCode6, $composer5, hashSetter, $composer5, hashApplier);
                    Updater.set(modifierSetter, $composer5, modifier$iv25);
                    Text.draw("Total Item Diretur", null, HashSeeds.withAlpha(0.9f, textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer5, 390, 0, 262138);
                    // The cast truncates toward zero: 3.9 becomes 3 and -1.5 becomes -1. A NaN
                    // becomes 0, and values beyond the int range clamp to Integer.MAX_VALUE or
                    // Integer.MIN_VALUE before " unit" is added.
                    Text.draw(DateFormatting.concatIntString((int) gross, " unit"), null, textColor, 0L, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer5, 1573248, 0, 262074);
                    // Closes the first row. Without it, the second row would be built inside the
                    // first.
                    $composer5.end(true);
                    Modifier modifier$iv7 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape6 = BorderShapes.rowMeasurePolicy(spread, rowAlignment, $composer5, 6);
                    int hashCode7 = Long.hashCode($composer5.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv7 = $composer5.currentCompositionLocalMap();
                    Modifier modifier$iv26 = ModifierKt.materialize($composer5, modifier$iv7);
                    $composer5.startReusableNode();
                    if ($composer5.inserting) {
                        $composer5.createNode(background5);
                    } else {
                        $composer5.useNode();
                    }
                    Updater.set(policySetter, $composer5, borderShape6);
                    Updater.set(localsSetter, $composer5, compositionLocals$iv7);
                    DateFormatting.updateCompositeKeyHash(hashCode7, $composer5, hashSetter, $composer5, hashApplier);
                    Updater.set(modifierSetter, $composer5, modifier$iv26);
                    Text.draw("Nilai Retur", null, HashSeeds.withAlpha(0.9f, textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer5, 390, 0, 262138);
                    CurrencyFormatter.INSTANCE.getClass();
                    // The return value in net is formatted as currency, in the same emphasized
                    // style as the count.
                    Text.draw(CurrencyFormatter.format(net), null, textColor, 0L, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer5, 1573248, 0, 262074);
                    $composer5.end(true);
                    $composer5.end(true);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return unit;
            // Returns card: a full-width card with 12-unit rounded corners and a fixed container
            // color. Its body is a remembered index-3 instance, so the column from case 3 is drawn
            // inside the card.
            case 4:
                LazyScope $this$item13 = (LazyScope) $this$item;
                Composer $composer14 = (Composer) $composer;
                int $dirty13 = ((Integer) $changed).intValue();
                $this$item13.getClass();
                if ($composer14.shouldExecute($dirty13 & 1, ($dirty13 & 17) != 16 ? true : unset)) {
                    CardContainer.show(Padding.fillWidth(companion, 1.0f), DpPadding.rounded(12.0f), CardColorsFactory.colors(ColorUtils.color(4294198070L), $composer14, 24582), null, null, ComposableLambdaFactory.rememberLambda(-218880214, new ProfitSummaryContent(this.grossValue, this.netValue, 3), $composer14), $composer14, 196614, 24);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return unit;
            // Deposit summary: top-up (grossValue) and usage (netValue). The doubles are passed to
            // DepositCards.amountCard unformatted, so any formatting is done there.
            case 5:
                LazyScope $this$item5 = (LazyScope) $this$item;
                Composer $composer6 = (Composer) $composer;
                int $dirty5 = ((Integer) $changed).intValue();
                $this$item5.getClass();
                if ($composer6.shouldExecute($dirty5 & 1, ($dirty5 & 17) != 16 ? true : unset)) {
                    Modifier modifier$iv8 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape7 = BorderShapes.rowMeasurePolicy(new CornerShape(8.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer6, 6);
                    int hashCode2 = Long.hashCode($composer6.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv8 = $composer6.currentCompositionLocalMap();
                    Modifier modifier$iv27 = ModifierKt.materialize($composer6, modifier$iv8);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background2 = ColorKeys.nodeFactory;
                    $composer6.startReusableNode();
                    if ($composer6.inserting) {
                        $composer6.createNode(background2);
                    } else {
                        $composer6.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer6, borderShape7);
                    Updater.set(ColorKeys.setLocalMap, $composer6, compositionLocals$iv8);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer6, Integer.valueOf(hashCode2));
                    Updater.update(ColorKeys.applyKeyHash, $composer6);
                    Updater.set(ColorKeys.setModifier, $composer6, modifier$iv27);
                    // Colors are computed into locals before each card; both are fixed, so neither
                    // depends on the sign of the amounts.
                    long colorBalance = ColorUtils.color(4283215696L);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    DepositCards.amountCard("Top Up", this.grossValue, colorBalance, new BorderStroke(1.0f, true), $composer6, 390);
                    long colorUsage = ColorUtils.color(4279858898L);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    DepositCards.amountCard("Pemakaian", this.netValue, colorUsage, new BorderStroke(1.0f, true), $composer6, 390);
                    $composer6.end(true);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return unit;
            // Deposit refunds: admin refunds (grossValue) and sales refunds (netValue), built the
            // same way as case 5 with an 8-unit CornerShape.
            case 6:
                LazyScope $this$item6 = (LazyScope) $this$item;
                Composer $composer7 = (Composer) $composer;
                int $dirty6 = ((Integer) $changed).intValue();
                $this$item6.getClass();
                if ($composer7.shouldExecute($dirty6 & 1, ($dirty6 & 17) != 16 ? true : unset)) {
                    Modifier modifier$iv9 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape8 = BorderShapes.rowMeasurePolicy(new CornerShape(8.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer7, 6);
                    int hashCode10 = Long.hashCode($composer7.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv9 = $composer7.currentCompositionLocalMap();
                    Modifier modifier$iv28 = ModifierKt.materialize($composer7, modifier$iv9);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background6 = ColorKeys.nodeFactory;
                    $composer7.startReusableNode();
                    if ($composer7.inserting) {
                        $composer7.createNode(background6);
                    } else {
                        $composer7.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer7, borderShape8);
                    Updater.set(ColorKeys.setLocalMap, $composer7, compositionLocals$iv9);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer7, Integer.valueOf(hashCode10));
                    Updater.update(ColorKeys.applyKeyHash, $composer7);
                    Updater.set(ColorKeys.setModifier, $composer7, modifier$iv28);
                    long colorRefundAdmin = ColorUtils.color(4293212469L);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    DepositCards.amountCard("Refund (Admin)", this.grossValue, colorRefundAdmin, new BorderStroke(1.0f, true), $composer7, 390);
                    long colorSalesRefund = ColorUtils.color(4294940672L);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    DepositCards.amountCard("Refund Penjualan", this.netValue, colorSalesRefund, new BorderStroke(1.0f, true), $composer7, 390);
                    $composer7.end(true);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return unit;
            // Product summary: net revenue (gross) as currency and net quantity (net) through
            // QuantityFormatter with a "unit" suffix.
            case 7:
                LazyScope $this$item7 = (LazyScope) $this$item;
                Composer $composer8 = (Composer) $composer;
                int $dirty7 = ((Integer) $changed).intValue();
                $this$item7.getClass();
                if ($composer8.shouldExecute($dirty7 & 1, ($dirty7 & 17) != 16 ? true : unset)) {
                    Modifier modifier$iv10 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape9 = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer8, 6);
                    int hashCode11 = Long.hashCode($composer8.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv10 = $composer8.currentCompositionLocalMap();
                    Modifier modifier$iv29 = ModifierKt.materialize($composer8, modifier$iv10);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background7 = ColorKeys.nodeFactory;
                    $composer8.startReusableNode();
                    if ($composer8.inserting) {
                        $composer8.createNode(background7);
                    } else {
                        $composer8.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer8, borderShape9);
                    Updater.set(ColorKeys.setLocalMap, $composer8, compositionLocals$iv10);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer8, Integer.valueOf(hashCode11));
                    Updater.update(ColorKeys.applyKeyHash, $composer8);
                    Updater.set(ColorKeys.setModifier, $composer8, modifier$iv29);
                    CurrencyFormatter.INSTANCE.getClass();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ProductCards.statCard(199686, ColorUtils.color(4283215696L), $composer8, RevenueIcon.get(), new BorderStroke(1.0f, true), "Total Revenue", CurrencyFormatter.format(gross), "Total nilai penjualan bersih (net) dalam periode ini.\n\nDihitung dari penjualan dikurangi retur/refund.");
                    QuantityFormatter.INSTANCE.getClass();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ProductCards.unitStatCard("Total Qty", QuantityFormatter.format(net), "unit", QuantityIcon.get(), ColorUtils.color(4280391411L), new BorderStroke(1.0f, true), "Total jumlah unit barang terjual bersih (net) dalam periode ini.\n\nDihitung dari semua item dikurangi retur/refund.", $composer8, 1597830);
                    $composer8.end(true);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return unit;
            // Profit overview: gross and net profit as currency cards. Each card also receives a
            // boolean that is true for zero or positive values, instead of a color chosen by sign.
            case 8:
                LazyScope $this$item8 = (LazyScope) $this$item;
                Composer $composer9 = (Composer) $composer;
                int $dirty8 = ((Integer) $changed).intValue();
                $this$item8.getClass();
                if ($composer9.shouldExecute($dirty8 & 1, ($dirty8 & 17) != 16)) {
                    Modifier modifier$iv11 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape10 = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer9, 6);
                    int hashCode12 = Long.hashCode($composer9.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv11 = $composer9.currentCompositionLocalMap();
                    Modifier modifier$iv30 = ModifierKt.materialize($composer9, modifier$iv11);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background8 = ColorKeys.nodeFactory;
                    $composer9.startReusableNode();
                    if ($composer9.inserting) {
                        $composer9.createNode(background8);
                    } else {
                        $composer9.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer9, borderShape10);
                    Updater.set(ColorKeys.setLocalMap, $composer9, compositionLocals$iv11);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer9, Integer.valueOf(hashCode12));
                    Updater.update(ColorKeys.applyKeyHash, $composer9);
                    Updater.set(ColorKeys.setModifier, $composer9, modifier$iv30);
                    CurrencyFormatter.INSTANCE.getClass();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The boolean gross >= 0.0 is true at 0.0 and false only for negative gross.
                    // NaN also gives false, because any comparison with NaN is false.
                    FinanceCards.statCard("Laba Kotor", CurrencyFormatter.format(gross), ProfitCards.profitIcon(), ColorUtils.color(4280391411L), new BorderStroke(1.0f, true), gross >= 0.0d, "Keuntungan dari jual-beli barang SEBELUM dikurangi biaya operasional.\n\nRumus: Penjualan Bersih - Harga Modal (HPP)\n\nHPP = total harga beli/modal dari barang yang terjual.\n\nContoh: Jual Rp450.000, modal barang Rp250.000 → Laba Kotor = Rp200.000", $composer9, 12585990, 32);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    FinanceCards.statCard("Laba Bersih", CurrencyFormatter.format(net), NetProfitIcon.get(), ColorUtils.color(4288423856L), new BorderStroke(1.0f, true), net >= 0.0d, "Keuntungan AKHIR setelah semua biaya dikurangi. Ini yang benar-benar jadi profit kamu.\n\nRumus: Laba Kotor - Biaya Operasional\n\nContoh: Laba Kotor Rp200.000, pengeluaran Rp80.000 → Laba Bersih = Rp120.000\n\nJika minus (negatif) = usaha kamu RUGI di periode ini.", $composer9, 12585990, 32);
                    $composer9.end(true);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return unit;
            // Margin overview: both values are already-scaled percentages formatted with one
            // decimal in the default locale.
            case 9:
                LazyScope $this$item9 = (LazyScope) $this$item;
                Composer $composer10 = (Composer) $composer;
                int $dirty9 = ((Integer) $changed).intValue();
                $this$item9.getClass();
                if ($composer10.shouldExecute($dirty9 & 1, ($dirty9 & 17) != 16)) {
                    Modifier modifier$iv12 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape11 = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer10, 6);
                    int hashCode13 = Long.hashCode($composer10.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv12 = $composer10.currentCompositionLocalMap();
                    Modifier modifier$iv31 = ModifierKt.materialize($composer10, modifier$iv12);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush rowBackground = ColorKeys.nodeFactory;
                    $composer10.startReusableNode();
                    if ($composer10.inserting) {
                        $composer10.createNode(rowBackground);
                    } else {
                        $composer10.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer10, borderShape11);
                    Updater.set(ColorKeys.setLocalMap, $composer10, compositionLocals$iv12);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer10, Integer.valueOf(hashCode13));
                    Updater.update(ColorKeys.applyKeyHash, $composer10);
                    Updater.set(ColorKeys.setModifier, $composer10, modifier$iv31);
                    String grossMargin = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(gross)}, 1));
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    FinanceCards.statCard("Margin Laba Kotor", grossMargin, PercentIcon.get(), ColorUtils.color(4282339765L), new BorderStroke(1.0f, true), false, "Persentase keuntungan kotor dari setiap Rupiah penjualan.\n\nRumus: (Laba Kotor ÷ Penjualan Bersih) × 100%\n\nContoh: Laba Kotor Rp200.000, Penjualan Rp450.000 → Margin = 44%\n\nArtinya dari setiap Rp100 penjualan, Rp44 adalah keuntungan kotor.\n\nSemakin tinggi semakin bagus.", $composer10, 12585990, 96);
                    String netMargin = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(net)}, 1));
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    FinanceCards.statCard("Margin Laba Bersih", netMargin, NetMarginIcon.get(), ColorUtils.color(4284955319L), new BorderStroke(1.0f, true), net >= 0.0d, "Persentase keuntungan bersih (setelah semua biaya) dari setiap Rupiah penjualan.\n\nRumus: (Laba Bersih ÷ Penjualan Bersih) × 100%\n\nContoh: Laba Bersih Rp120.000, Penjualan Rp450.000 → Margin = 27%\n\nIni angka TERPENTING untuk tahu kesehatan usaha kamu.", $composer10, 12585990, 32);
                    $composer10.end(true);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return unit;
            // Expense summary: total expenses (gross) and daily average (net) as currency cards
            // with fixed colors. The average is shown as given, not computed from the total.
            case 10:
                LazyScope $this$item10 = (LazyScope) $this$item;
                Composer $composer11 = (Composer) $composer;
                int $dirty10 = ((Integer) $changed).intValue();
                $this$item10.getClass();
                if ($composer11.shouldExecute($dirty10 & 1, ($dirty10 & 17) != 16 ? true : unset)) {
                    Modifier modifier$iv13 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape12 = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer11, 6);
                    int hashCode14 = Long.hashCode($composer11.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv13 = $composer11.currentCompositionLocalMap();
                    Modifier modifier$iv32 = ModifierKt.materialize($composer11, modifier$iv13);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background9 = ColorKeys.nodeFactory;
                    $composer11.startReusableNode();
                    if ($composer11.inserting) {
                        $composer11.createNode(background9);
                    } else {
                        $composer11.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer11, borderShape12);
                    Updater.set(ColorKeys.setLocalMap, $composer11, compositionLocals$iv13);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer11, Integer.valueOf(hashCode14));
                    Updater.update(ColorKeys.applyKeyHash, $composer11);
                    Updater.set(ColorKeys.setModifier, $composer11, modifier$iv32);
                    CurrencyFormatter.INSTANCE.getClass();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ExpenseCards.statCard(1575942, ColorUtils.color(4294924066L), $composer11, ExpenseIcon.get(), new BorderStroke(1.0f, true), "Total Pengeluaran", CurrencyFormatter.format(gross), "Total semua biaya yang dikeluarkan dalam periode ini.\n\nTermasuk semua kategori pengeluaran yang dicatat lewat menu Pengeluaran.");
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ExpenseCards.statCard(1575942, ColorUtils.color(4294940672L), $composer11, DailyAverageIcon.get(), new BorderStroke(1.0f, true), "Rata-rata/Hari", CurrencyFormatter.format(net), "Rata-rata pengeluaran per hari dalam periode ini.\n\nRumus: Total Pengeluaran ÷ Jumlah Hari yang ada pengeluaran.");
                    $composer11.end(true);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return unit;
            // Product profit: total profit (gross) as currency and average margin (net) as a
            // percentage.
            case 11:
                LazyScope $this$item11 = (LazyScope) $this$item;
                Composer $composer12 = (Composer) $composer;
                int $dirty11 = ((Integer) $changed).intValue();
                $this$item11.getClass();
                if ($composer12.shouldExecute($dirty11 & 1, ($dirty11 & 17) != 16 ? true : unset)) {
                    Modifier modifier$iv14 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape13 = BorderShapes.rowMeasurePolicy(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer12, 6);
                    int hashCode8 = Long.hashCode($composer12.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv14 = $composer12.currentCompositionLocalMap();
                    Modifier modifier$iv33 = ModifierKt.materialize($composer12, modifier$iv14);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background10 = ColorKeys.nodeFactory;
                    $composer12.startReusableNode();
                    if ($composer12.inserting) {
                        $composer12.createNode(background10);
                    } else {
                        $composer12.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer12, borderShape13);
                    Updater.set(ColorKeys.setLocalMap, $composer12, compositionLocals$iv14);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer12, Integer.valueOf(hashCode8));
                    Updater.update(ColorKeys.applyKeyHash, $composer12);
                    Updater.set(ColorKeys.setModifier, $composer12, modifier$iv33);
                    CurrencyFormatter.INSTANCE.getClass();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ProfitCards.statCard(1575942, ColorUtils.color(4283215696L), $composer12, SalesIcon.get(), new BorderStroke(1.0f, true), "Total Profit", CurrencyFormatter.format(gross), "Total keuntungan dari semua produk yang terjual.\n\nRumus: Total Pendapatan - Total Harga Modal (HPP)\n\nBelum dikurangi biaya operasional.");
                    // Appending "%" after "%.1f" gives the same text as "%.1f%%" elsewhere. For
                    // example, 44.44 becomes "44.4%".
                    String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(net)}, 1)) + "%";
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ProfitCards.statCard(1575942, ColorUtils.color(4280391411L), $composer12, PercentIcon.get(), new BorderStroke(1.0f, true), "Rata-rata Margin", formatted, "Rata-rata persentase keuntungan per produk.\n\nRumus: (Harga Jual - Harga Modal) ÷ Harga Jual × 100%\n\nSemakin tinggi margin, semakin untung.");
                    $composer12.end(true);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return unit;
            // Indexes 12 to 22 delegate to the private draw methods with the three raw arguments,
            // so those methods do their own casting and return Unit.INSTANCE themselves.
            case 12:
                return drawSalesSummary($this$item, $composer, $changed);
            case 13:
                return drawGrossProfit($this$item, $composer, $changed);
            case 14:
                return drawNetProfit($this$item, $composer, $changed);
            case 15:
                return drawMargins($this$item, $composer, $changed);
            case 16:
                return drawGrossProfitInfo($this$item, $composer, $changed);
            case 17:
                return drawReceivedValue($this$item, $composer, $changed);
            case 18:
                return drawSalesTotals($this$item, $composer, $changed);
            case 19:
                return drawExtraCosts($this$item, $composer, $changed);
            case 20:
                return drawDifference($this$item, $composer, $changed);
            case 21:
                return drawCostTotals($this$item, $composer, $changed);
            case 22:
                return drawProfitMargin($this$item, $composer, $changed);
            // Reached for any index outside 0 to 22. It draws an 8-unit row with two ProgressKt
            // items, each with a remembered AmountContent body holding one of the two values.
            default:
                LazyScope $this$item12 = (LazyScope) $this$item;
                Composer $composer13 = (Composer) $composer;
                int $dirty12 = ((Integer) $changed).intValue();
                $this$item12.getClass();
                if ($composer13.shouldExecute($dirty12 & 1, ($dirty12 & 17) != 16)) {
                    Modifier modifier$iv15 = Padding.fillWidth(companion, 1.0f);
                    BorderShape borderShape14 = BorderShapes.rowMeasurePolicy(new CornerShape(8.0f, true, new Assertions(10)), EmptyKey.rowAlignment, $composer13, 6);
                    int hashCode9 = Long.hashCode($composer13.compoundKeyHash);
                    CompositionLocalMap compositionLocals$iv15 = $composer13.currentCompositionLocalMap();
                    Modifier modifier$iv34 = ModifierKt.materialize($composer13, modifier$iv15);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush background11 = ColorKeys.nodeFactory;
                    $composer13.startReusableNode();
                    if ($composer13.inserting) {
                        $composer13.createNode(background11);
                    } else {
                        $composer13.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, $composer13, borderShape14);
                    Updater.set(ColorKeys.setLocalMap, $composer13, compositionLocals$iv15);
                    Updater.set(ColorKeys.setCompositeKeyHash, $composer13, Integer.valueOf(hashCode9));
                    Updater.update(ColorKeys.applyKeyHash, $composer13);
                    Updater.set(ColorKeys.setModifier, $composer13, modifier$iv34);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The first body wraps gross with the integer 1, and the second wraps net with
                    // 0. Each rememberLambda call has its own fixed key, so the composer can tell
                    // the two bodies apart.
                    ProgressKt.draw(new BorderStroke(1.0f, true), null, null, false, 0, 0L, null, false, false, ComposableLambdaFactory.rememberLambda(-687381251, new AmountContent(gross, 1), $composer13), $composer13, 805306368, 510);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ProgressKt.draw(new BorderStroke(1.0f, true), null, null, false, 0, 0L, null, false, false, ComposableLambdaFactory.rememberLambda(-23889356, new AmountContent(net, 0), $composer13), $composer13, 805306368, 510);
                    $composer13.end(true);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return unit;
        }
    }
}
