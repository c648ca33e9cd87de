/*
 * Builds one of three text blocks from two amounts, a flag and a subject whose type depends on
 * variant, and does so inside m, which ends every path by returning h99.a. Each constructor fixes
 * variant together with what it stores in subject, so m casts subject by variant: 0 reads a
 * StockLoad from a load state, 1 passes a String to ReceivingFormatter.render, and any other value
 * reads a ReceivingLine. In variants 0 and 2, the composer from p1 and the int from p2 first go
 * through composer.V; when it returns false, Y is called and no text is built.
 */
package unnamed;

import id.selberel.pos.data.entity.GoodsReceivingItem;
import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.util.CurrencyFormatter;

/**
 * Composable content shared by several screens; {@code variant} selects the body:
 * 0 renders the stock-load closing summary, 1 delegates to {@link ReceivingFormatter#render},
 * any other value renders the hint line of a goods-receiving row.
 */
public final class ReceivingSummaryContent implements oe4 {
    /**
     * Set only by the constructors: 1 for the String form, 2 for the ReceivingLine form and 0 for
     * the load-state form; the default branch of m is the one that handles 2.
     */
    public final int variant;
    public final Object subject;
    public final double firstAmount;
    public final double secondAmount;

    public ReceivingSummaryContent(String text, double firstAmount, double secondAmount, boolean flagged, int marker) {
        this.variant = 1;
        this.subject = text;
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
        this.flagged = flagged;
    }

    public ReceivingSummaryContent(ReceivingLine receivingLine, double firstAmount, boolean flagged, double secondAmount) {
        this.variant = 2;
        this.subject = receivingLine;
        this.firstAmount = firstAmount;
        this.flagged = flagged;
        this.secondAmount = secondAmount;
    }

    public ReceivingSummaryContent(double firstAmount, double secondAmount, boolean flagged, q16 loadState) {
        this.variant = 0;
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
        this.flagged = flagged;
        this.subject = loadState;
    }

    /**
     * Its effect depends on variant: in 0 it adds a warning line, and in 2 it switches the row to
     * the max-quantity text, which is passed with a color value.
     */
    public final boolean flagged;

    @Override
    public final Object m(Object p1, Object p2) {
        double second = this.secondAmount;
        boolean flag = this.flagged;
        double first = this.firstAmount;
        kotlin.Unit unit = h99.a;
        switch (this.variant) {
            case 0:
                yd8 loadState = (yd8) this.subject;
                zf4 composer = (zf4) p1;
                int changed = (Integer) p2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    StringBuilder header = new StringBuilder("Muatan ");
                    StockLoad stockLoad = (StockLoad) loadState.getValue();
                    header.append(stockLoad != null ? stockLoad.getName() : null);
                    header.append(" akan ditutup.");
                    StringBuilder builder = new StringBuilder(header.toString());
                    // Amounts appear only when strictly positive, so zero or negative values add
                    // no line; for example, first = 0 and second = 12500 adds only the second
                    // line.
                    if (first > 0.0d) {
                        String wasteLabel = "\n\nWaste: ";
                        String wasteNote = " (stok dikurangi)";
                        FormatterUtils.appendPart(wasteLabel, CurrencyFormatter.format(first), wasteNote, builder);
                    }
                    if (second > 0.0d) {
                        String lostLabel = "\n\nSelisih hilang: ";
                        String lostNote = " (stok dikurangi, tercatat di laporan)";
                        FormatterUtils.appendPart(lostLabel, CurrencyFormatter.format(second), lostNote, builder);
                    }
                    if (flag) {
                        builder.append("\n\n⚠️ Ada input sisa yang melebihi seharusnya — periksa kembali sebelum menyimpan.");
                    }
                    // This test is the exact negation of the three before it, so the all-matched
                    // line appears only when no other line was added, for example first = 0,
                    // second = 0 and flagged false.
                    if (first <= 0.0d && second <= 0.0d && !flag) {
                        builder.append("\n\nSemua barang kembali sesuai — tidak ada selisih. ✓");
                    }
                    mx8.b(builder.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.Y();
                    break;
                }
            case 1:
                String text = (String) this.subject;
                ReceivingFormatter.render(text, first, second, flag, (zf4) p1, zaa.c(1));
                break;
            default:
                ReceivingLine receivingLine = (ReceivingLine) this.subject;
                zf4 rowComposer = (zf4) p1;
                int rowChanged = (Integer) p2;
                if (rowComposer.V(rowChanged & 1, (rowChanged & 3) != 2)) {
                    // The base-quantity suffix needs both qty above 1 and a positive first; for
                    // qty 12 and first 2 it formats 12 * 2 = 24.0 with MapCapacities.format.
                    boolean hasMultiple = receivingLine.qty > 1.0d;
                    GoodsReceivingItem goodsReceivingItem = receivingLine.item;
                    String suffix;
                    if (hasMultiple && first > 0.0d) {
                        String baseQuantity = MapCapacities.format(receivingLine.qty * first);
                        String unitName = receivingLine.unit;
                        // A unit name that bj8.L accepts is treated as absent, and an absent name
                        // falls back to the fixed default label.
                        if (unitName != null && bj8.L(unitName)) {
                            unitName = null;
                        }
                        if (unitName == null) {
                            unitName = "satuan dasar";
                        }
                        suffix = " (= " + baseQuantity + " " + unitName + ")";
                    } else {
                        suffix = "";
                    }
                    // Branch order matters: the flag wins over a positive amount, and only the
                    // subtotal branch uses the suffix. Each branch places its single text call
                    // between e0 with its own constant and q(false), so these calls must stay
                    // paired.
                    if (flag) {
                        rowComposer.e0(1831869654);
                        mx8.b("Maks " + MapCapacities.format(second) + receivingLine.unitLabel(), null, jra.c(4292030255L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowComposer, 384, 0, 262138);
                        rowComposer.q(false);
                        break;
                    } else if (first > 0.0d) {
                        rowComposer.e0(1831873721);
                        String subtotalLabel = "Subtotal: ";
                        mx8.b(subtotalLabel + CurrencyFormatter.format(goodsReceivingItem.getPrice() * first) + suffix, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowComposer, 0, 0, 262142);
                        rowComposer.q(false);
                        break;
                    } else {
                        // With no flag and no positive first, the row shows the max quantity from
                        // second, then the unit label, then the unit price.
                        rowComposer.e0(1831879629);
                        String maxQuantity = MapCapacities.format(second);
                        String unitLabel = receivingLine.unitLabel();
                        mx8.b("Maks " + maxQuantity + unitLabel + " @ " + CurrencyFormatter.format(goodsReceivingItem.getPrice()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowComposer, 0, 0, 262142);
                        rowComposer.q(false);
                        break;
                    }
                } else {
                    rowComposer.Y();
                    break;
                }
        }
        // Every path returns the same h99.a value, so the result carries no information about
        // which branch ran.
        return unit;
    }
}
