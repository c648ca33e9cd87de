package unnamed;

/** One line of goods being received (ComposeLambda kind 7). */
public interface GoodsReceivingRow {
}
