package unnamed;

/** The concrete heap (kotlinx.coroutines.internal.ThreadSafeHeap) over BinaryHeap's array. */
public abstract class HeapImpl extends BinaryHeap {
}
