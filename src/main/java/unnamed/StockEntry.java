package unnamed;

/** navigation's Navigator as DialogHost reads it: getState() is its NavigatorState; ContentLambda2 case 21 names it as StockCard's row too. */
public interface StockEntry {
    NavigatorStateRef getState();
}
