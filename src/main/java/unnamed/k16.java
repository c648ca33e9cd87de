package unnamed;

/** androidx.collection.MutableScatterSet as its inlined forEach reads it: a is metadata, b elements, b() clears. */
public abstract class k16 {
    public long[] a;
    public Object[] b;

    public abstract void b();
}
