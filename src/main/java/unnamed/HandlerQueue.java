package unnamed;

/** HandlerChain's second list: androidx.collection.MutableLongList (pointer ids) built with its initial capacity. */
public class HandlerQueue {
    public final androidx.collection.MutableLongList ids;

    public HandlerQueue(int initialCapacity) {
        this.ids = new androidx.collection.MutableLongList(initialCapacity);
    }
}
