package unnamed;

/** Wraps an ItemHolder (DeferredAction kind 0 makes one); only the holder is kept. */
public final class ItemDelegate {
    public final ItemHolder holder;

    public ItemDelegate(ItemHolder holder) {
        this.holder = holder;
    }
}
