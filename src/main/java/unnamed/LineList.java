package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * kotlin's ListBuilder (CollectionsKt.createListBuilder / build) wrapped where CollectionUtils hands it out: the real
 * list does the work, field length mirrors its size (the builder's length field), listIterator gives a LineIterator.
 */
public final class LineList<E> extends AbstractList<E> implements RandomAccess {
    public final List<E> real;
    public int length;

    public LineList(List<E> real) {
        this.real = real;
        this.length = real.size();
    }

    @Override public E get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }

    @Override public E set(int index, E element) { return real.set(index, element); }

    @Override public void add(int index, E element) {
        real.add(index, element);
        length = real.size();
    }

    @Override public E remove(int index) {
        E removed = real.remove(index);
        length = real.size();
        return removed;
    }

    @Override public LineIterator<E> listIterator(int index) { return new LineIterator<>(real.listIterator(index)); }
}
