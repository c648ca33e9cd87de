package unnamed;

/**
 * HandlerChain's list of handlers: androidx.compose.runtime.collection.MutableVector's shape (its backing
 * array and size read as fields; MutableVector's constructor and fields are internal to the runtime).
 */
public class EventSink {
    public Object[] items;
    public int size;

    public EventSink(Object[] items) {
        this.items = items;
    }

    /** MutableVector.removeAt(index): removes and returns the element, shifting the rest down. */
    public Object removeAt(int index) {
        Object removed = items[index];
        if (index != size - 1) {
            System.arraycopy(items, index + 1, items, index, size - index - 1);
        }
        size--;
        items[size] = null;
        return removed;
    }

    /** MutableVector.add(message) (type is the message's kind, EventTypes.DEFAULT): the message goes to the end. */
    public void enqueueMessage(int type, String message) {
        if (size == items.length || !items.getClass().getComponentType().isInstance(message)) {
            items = java.util.Arrays.copyOf(items, Math.max(items.length, Math.max(1, size * 2)), Object[].class);
        }
        items[size++] = message;
    }

    /** MutableVector.add(element): the element goes to the end (ContentLambda2 case 10). */
    public void emit(Object element) {
        if (size == items.length || (element != null && !items.getClass().getComponentType().isInstance(element))) {
            items = java.util.Arrays.copyOf(items, Math.max(items.length, Math.max(1, size * 2)), Object[].class);
        }
        items[size++] = element;
    }
}
