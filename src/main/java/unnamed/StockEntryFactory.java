package unnamed;

/**
 * R8 merged class, told apart by the int its constructor takes (TimeSpan builds kind 16 and keeps
 * it); used elsewhere only as a type. No members are read, so its library type is not established.
 */
public final class StockEntryFactory {
    public final int kind;

    public StockEntryFactory(int kind) {
        this.kind = kind;
    }
}
