package unnamed;

/** A stock row StockCard draws (ContentLambda2 case 21); declared as far as that line needs. */
public interface StockEntry {
}
