package unnamed;

/** kotlinx.coroutines.internal.ThreadSafeHeapNode as BinaryHeap uses it: a comparable item that knows its heap and index. */
public abstract class HeapItem implements Comparable {
    public int index = -1;

    public abstract void setHeap(HeapImpl heap);
}
