/*
 * Renders a monthly report row in one of two Compose-style layouts, chosen by kind. Kind 0 is
 * called with a lazy-list scope and hands the row to ReportSections.renderReport. Any other kind
 * is called with a column scope and emits a padded column: a header row with the month name, a
 * dialog entry and a tinted box, then signed money lines, optional refund, expense and purchase
 * rows, net profit and the transaction count. Both paths skip all work when the composer's check
 * says the group need not run.
 */
package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

public final class MonthlyDetailRenderer implements ComposableLambda {
    public final int kind;
    public final MonthlyReportRow report;

    /**
     * The constructor takes the row first and the kind second; kind 0 selects the lazy-list path
     * and every other value selects the column path.
     */
    public MonthlyDetailRenderer(MonthlyReportRow row, int i) {
        this.kind = i;
        this.report = row;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        MonthlyReportRow monthlyReportRow = this.report;
        switch (i) {
            case 0:
                LazyScope lazyScope = (LazyScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass only serves to throw on a null scope; the scope itself is never used.
                lazyScope.getClass();
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear. For example, 16 gives false; 17 gives 17 & 0x11 = 17, which is not 16, so
                // true; and 0 gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ReportSections.renderReport(monthlyReportRow, composer, 0);
                } else {
                    // When the composer reports nothing to redo, skipping to the group end leaves
                    // the earlier output in place without rendering the report.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                AlignmentVertical alignmentVertical = Alignment.TOP;
                columnScope.getClass();
                // This is the same skip test as the lazy-list path, applied to this call's own
                // flags.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier padding = PaddingModifier.padding(companion, 12.0f);
                    // Outer column: children are spaced 4 apart and centred horizontally, inside
                    // the 12 padding from the modifier above.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.create(new SpacedArrangement(4.0f, true, new SpacingAlignment(10)), Alignment.CENTER_HORIZONTAL, composer2, 6);
                    // The key hash comes from the composer's composition id and is stored on every
                    // node this method creates.
                    int hashCode = Long.hashCode(composer2.compositionId);
                    CompositionLocalMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                    Modifier materialize = ModifierKt.composed(composer2, padding);
                    ComposeUiNode.INSTANCE.getClass();
                    NodeFactory constructor = UiNodeOps.CONSTRUCTOR;
                    // Each node follows one sequence: start the node, create it when the composer
                    // is inserting or reuse the existing one otherwise, then set the measure
                    // policy, local map, key hash and modifier in that order. The same sequence
                    // repeats for every nested row below.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    Updater.set(setMeasurePolicy, composer2, columnMeasurePolicy);
                    NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
                    Updater.set(setLocalMap, composer2, currentCompositionLocalMap);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                    Updater.set(setKeyHash, composer2, keyHash);
                    NodeCallback applyKeyHash = UiNodeOps.APPLY_KEY_HASH;
                    Updater.apply(applyKeyHash, composer2);
                    NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                    Updater.set(setModifier, composer2, materialize);
                    Modifier fillWidth = SizeModifier.fillMaxWidth(companion, 1.0f);
                    HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
                    AlignmentVertical alignmentCenter = Alignment.CENTER;
                    // The header row spans the full width and pushes its two children, the
                    // start-aligned group and the tinted box, to opposite ends.
                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.create(spaceBetween, alignmentCenter, composer2, 54);
                    int hashCode2 = Long.hashCode(composer2.compositionId);
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialize2 = ModifierKt.composed(composer2, fillWidth);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer2, rowMeasurePolicy);
                    Updater.set(setLocalMap, composer2, currentCompositionLocalMap2);
                    BorderShapes.setKeyHash(hashCode2, composer2, setKeyHash, composer2, applyKeyHash);
                    Updater.set(setModifier, composer2, materialize2);
                    // This start-aligned inner row holds the bold month name followed by whatever
                    // DialogKt.show emits.
                    RowMeasurePolicy rowMeasurePolicy2 = RowPolicies.create(Arrangements.START, alignmentCenter, composer2, 48);
                    int hashCode3 = Long.hashCode(composer2.compositionId);
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
                    Modifier materialize3 = ModifierKt.composed(composer2, companion);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer2, rowMeasurePolicy2);
                    Updater.set(setLocalMap, composer2, currentCompositionLocalMap3);
                    BorderShapes.setKeyHash(hashCode3, composer2, setKeyHash, composer2, applyKeyHash);
                    Updater.set(setModifier, composer2, materialize3);
                    // These three amounts decide which optional lines appear below; each line is
                    // shown only when its amount is strictly above zero.
                    String str = monthlyReportRow.month;
                    double d = monthlyReportRow.purchases;
                    double d2 = monthlyReportRow.expenses;
                    double d3 = monthlyReportRow.refund;
                    TextStyle textStyle = LocalAppTheme.readLocalFontScale(composer2).caption;
                    TextKt.render(str, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 1572864, 0, 131006);
                    // The title joins a fixed prefix with the month. The body text spells out how
                    // each figure in this card is computed, so it should stay in line with how the
                    // row's figures are produced.
                    DialogKt.show(0, 12, 0L, composer2, null, "Detail Bulan ".concat(monthlyReportRow.month), "Penjelasan setiap angka:\n\n• Penjualan (NET) = total nilai item terjual − diskon transaksi. Diskon per-item sudah otomatis terhitung di subtotal item. Tidak termasuk pajak, ongkir, atau pembulatan. Konsisten dengan Executive Summary & Laba Rugi.\n\n• HPP (Modal Terjual) = harga beli × jumlah barang yang TERJUAL bulan ini. Ini BUKAN total pembelian — stok yang masih di gudang belum dihitung.\n\n• Profit Kotor = Penjualan − HPP.\n\n• Refund = pengembalian dana ke pelanggan (subtotal item yang di-refund).\n\n• Pengeluaran = biaya operasional (sewa, listrik, gaji, dll) yang tercatat bulan ini.\n\n• Profit Bersih = Profit Kotor − Refund − Pengeluaran.\n\n• Margin (%) = Profit Bersih ÷ Penjualan × 100%.\n\n• Pembelian (info) = total Penerimaan Barang (PO) bulan ini. Hanya informasi — TIDAK ikut menghitung profit. Barang yang dibeli baru jadi HPP saat terjual.");
                    // Closes the start-aligned inner row before the box is added to the header
                    // row.
                    composer2.endGroup(true);
                    // The box tint follows the sign of net profit: zero or more picks the first
                    // colour constant and a negative value the second, both at 0.15 alpha. The
                    // same rule colours the Profit Bersih line below.
                    long background = ColorPalette.withAlpha(0.15f, monthlyReportRow.netProfit >= 0.0 ? ColorValues.fromArgb(4281236786L) : ColorValues.fromArgb(4291176488L));
                    DividerComposable.create(null, DpPadding.roundedShape(6.0f), background, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composable(239510741, new ReportLambda(monthlyReportRow), composer2), composer2, 12582912, 121);
                    // Closes the header row; the money lines that follow are children of the outer
                    // column.
                    composer2.endGroup(true);
                    ReportSections.renderLine("Penjualan", monthlyReportRow.sales, ColorValues.fromArgb(4279858898L), false, composer2, 390, 8);
                    // Cost, refund and expense amounts are negated before display, so a cost of
                    // 2500 is passed as -2500 with the deduction colour.
                    ReportSections.renderLine("HPP (Modal Terjual)", -monthlyReportRow.cogs, ColorValues.fromArgb(4291176488L), false, composer2, 390, 8);
                    ReportSections.renderLine("Profit Kotor", monthlyReportRow.grossProfit, ColorValues.fromArgb(4281896508L), true, composer2, 3462, 0);
                    // Each optional line opens a replace group with a key unique to its branch and
                    // closes it in both branches. The composer therefore sees a balanced group
                    // whichever way the test falls and can tell the two states apart.
                    if (d3 > 0.0) {
                        composer2.startReplaceGroup(100966057);
                        ReportSections.renderLine("Refund", -d3, ColorValues.fromArgb(4291176488L), false, composer2, 390, 8);
                    } else {
                        composer2.startReplaceGroup(-1164968594);
                    }
                    composer2.endGroup(false);
                    if (d2 > 0.0) {
                        composer2.startReplaceGroup(100968879);
                        ReportSections.renderLine("Pengeluaran", -d2, ColorValues.fromArgb(4291176488L), false, composer2, 390, 8);
                    } else {
                        composer2.startReplaceGroup(-1164875346);
                    }
                    composer2.endGroup(false);
                    // The purchases row is for information only. It uses the same open-then-close
                    // group pattern, and its trailing endGroup(false) matches the single close in
                    // the else branch.
                    if (d > 0.0) {
                        BorderShapes.create(composer2, -1164818895, companion, 4.0f, composer2);
                        Modifier fillWidth2 = SizeModifier.fillMaxWidth(companion, 1.0f);
                        RowMeasurePolicy rowMeasurePolicy3 = RowPolicies.create(spaceBetween, alignmentVertical, composer2, 6);
                        int hashCode4 = Long.hashCode(composer2.compositionId);
                        CompositionLocalMap currentCompositionLocalMap4 = composer2.currentCompositionLocalMap();
                        Modifier materialize4 = ModifierKt.composed(composer2, fillWidth2);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer2, rowMeasurePolicy3);
                        Updater.set(setLocalMap, composer2, currentCompositionLocalMap4);
                        BorderShapes.setKeyHash(hashCode4, composer2, setKeyHash, composer2, applyKeyHash);
                        Updater.set(setModifier, composer2, materialize4);
                        TextStyle textStyle2 = LocalAppTheme.readLocalFontScale(composer2).subtitle;
                        TextKt.render("Pembelian (info)", null, LocalAppTheme.readLocalLayout(composer2).color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer2, 6, 0, 131066);
                        String str3 = CurrencyFormatter.format(d);
                        TextStyle textStyle3 = LocalAppTheme.readLocalFontScale(composer2).subtitle;
                        TextKt.render(str3, null, LocalAppTheme.readLocalLayout(composer2).color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer2, 0, 0, 131066);
                        // The first close ends the purchases row node; the second, with false,
                        // ends the surrounding non-node group.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-1164175986);
                        composer2.endGroup(false);
                    }
                    SpaceKt.render(null, 0.0f, 0L, composer2, 0, 7);
                    double d4 = monthlyReportRow.netProfit;
                    // Net profit comes after the spacer and is passed the same true flag as the
                    // gross profit line.
                    ReportSections.renderLine("Profit Bersih", d4, d4 >= 0.0 ? ColorValues.fromArgb(4281236786L) : ColorValues.fromArgb(4291176488L), true, composer2, 3078, 0);
                    Modifier fillWidth3 = SizeModifier.fillMaxWidth(companion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy4 = RowPolicies.create(spaceBetween, alignmentVertical, composer2, 6);
                    int hashCode5 = Long.hashCode(composer2.compositionId);
                    CompositionLocalMap currentCompositionLocalMap5 = composer2.currentCompositionLocalMap();
                    Modifier materialize5 = ModifierKt.composed(composer2, fillWidth3);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer2, rowMeasurePolicy4);
                    Updater.set(setLocalMap, composer2, currentCompositionLocalMap5);
                    BorderShapes.setKeyHash(hashCode5, composer2, setKeyHash, composer2, applyKeyHash);
                    Updater.set(setModifier, composer2, materialize5);
                    TextStyle textStyle4 = LocalAppTheme.readLocalFontScale(composer2).subtitle;
                    TextKt.render("Transaksi", null, LocalAppTheme.readLocalLayout(composer2).color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer2, 6, 0, 131066);
                    // The count is shown as a plain decimal string, unlike purchases, which go
                    // through CurrencyFormatter.
                    String valueOf = String.valueOf(monthlyReportRow.transactionCount);
                    TextStyle textStyle5 = LocalAppTheme.readLocalFontScale(composer2).subtitle;
                    TextKt.render(valueOf, null, LocalAppTheme.readLocalLayout(composer2).color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, composer2, 0, 0, 131066);
                    // Closes the transaction row, and the next call closes the outer column;
                    // together they balance the two startNode calls still open at this point.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
