/*
 * Renders an order's summary card as a composable lambda body: invoke passes three to five strings
 * to line, in the order header, table, customer, count and total, then adds a 16 dp spacer. The
 * constructor fixes all six values.
 */
package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

/** The held-order screen's summary card body: the order number, table (name), customer (note), item count and total (discountRate). */
public final class OrderSummaryContent implements TriFunction {
    public final String name;
    public final String note;
    public final boolean held;
    public final long amount;
    public final int count;
    public final double discountRate;

    public OrderSummaryContent(String name, String note, boolean held, long amount, int count, double discountRate) {
        this.name = name;
        this.note = note;
        this.held = held;
        this.amount = amount;
        this.count = count;
        this.discountRate = discountRate;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear: changed 16
        // gives false, and 17 gives true.
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            // held false with amount 42 gives "Pesanan #42"; this is the only row with a top gap,
            // 16.
            line((this.held ? "Transaksi #" : "Pesanan #") + this.amount, true, 16.0f, composer);
            // A null, empty or blank value such as "  " drops the row; the note check below works
            // the same way.
            if (this.name != null && !this.name.trim().isEmpty()) {
                line("Meja: " + this.name, false, 0.0f, composer);
            }
            if (this.note != null && !this.note.trim().isEmpty()) {
                line("Pelanggan: " + this.note, false, 0.0f, composer);
            }
            line(this.count + " item", false, 0.0f, composer);
            // The total comes from discountRate, and amount feeds only the header.
            line("Total: " + CurrencyFormatter.format(this.discountRate), true, 0.0f, composer);
            SpacerComposable.spacer(composer, Padding.height(Modifier.empty, 16.0f));
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void line(String text, boolean bold, float top, zf4 composer) {
        // With bold, the call passes FontWeights.bold and 262124 in place of null and 262140; the
        // two numbers differ only by 16.
        mx8.b(text, Modifiers.padding(Modifier.empty, 16.0f, top, 16.0f, 4.0f, 0), 0L, 0L, bold ? FontWeights.bold : null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, bold ? 262124 : 262140);
    }
}
