package unnamed;

/** Kotlin's EmptyList under another name (the stdlib's object is internal): the immutable empty list. */
public final class EmptyItems extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    /** The same empty list under RouteHandler's name. */
    public static final EmptyItems LIST = INSTANCE;
}
