package unnamed;

/**
 * Holder of a keyed list item (DaoQueryTask kind 1 reads holder.item.key() for a list key;
 * DeferredAction kind 0 wraps a holder). Only the members those lines use.
 */
public class ItemHolder {
    /** The held item; its key identifies it in a list. */
    public final Item item;

    public ItemHolder(Item item) {
        this.item = item;
    }

    /** A holder with no item (for subclasses that hold something else). */
    public ItemHolder() {
        this.item = null;
    }

    /** An item with a key. */
    public interface Item {
        Object key();
    }
}
