package unnamed;

/** A supplier's summary in the stock history: its name, how many entries it has and when it was last updated (epoch ms). */
public final class SupplierInfo {
    public final String name;
    public final int count;
    public final long lastUpdated;

    public SupplierInfo(String name, int count, long lastUpdated) {
        this.name = name;
        this.count = count;
        this.lastUpdated = lastUpdated;
    }
}
