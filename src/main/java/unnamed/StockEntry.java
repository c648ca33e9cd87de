package unnamed;

/** navigation's Navigator as DialogHost reads it: getState() is its NavigatorState. */
public interface StockEntry {
    NavigatorStateRef getState();
}
