/*
 * Fixed set of reasons for reducing stock, each with a display label. ENTRIES lists the constants
 * in declaration order, for example for a picker.
 */
package unnamed;

public enum StockLossReason {
    DAMAGED("Barang Rusak"),
    LOST("Barang Hilang"),
    STOCK_OPNAME("Stock Opname"),
    EXPIRED("Expired/Kadaluarsa"),
    OTHER("Lainnya");

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
    private final String label;

    StockLossReason(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
