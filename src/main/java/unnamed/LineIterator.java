/*
 * Forwards every ListIterator call unchanged to the iterator it wraps and keeps no state of its
 * own. LineList.listIterator builds one around the real list's iterator at the requested index.
 */
package unnamed;

import java.util.ListIterator;

/** The ListIterator of a LineList (kotlin's ListBuilder), delegating to the real one. */
public final class LineIterator<E> implements ListIterator<E> {
    private final ListIterator<E> real;

    /**
     * Package-private, so only code in this package, such as LineList, can create one.
     */
    LineIterator(ListIterator<E> real) {
        this.real = real;
    }

    @Override public boolean hasNext() { return real.hasNext(); }
    @Override public E next() { return real.next(); }
    @Override public boolean hasPrevious() { return real.hasPrevious(); }
    @Override public E previous() { return real.previous(); }
    @Override public int nextIndex() { return real.nextIndex(); }
    @Override public int previousIndex() { return real.previousIndex(); }
    @Override public void remove() { real.remove(); }
    @Override public void set(E e) { real.set(e); }
    @Override public void add(E e) { real.add(e); }
}
