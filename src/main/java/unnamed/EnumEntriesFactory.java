package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** kotlin.enums.EnumEntriesKt.enumEntries(values), wrapped as the project's EnumEntries. */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    /** enumEntries(entries): the enum's constants as an immutable list, in declaration order. */
    public static <E extends Enum<E>> EnumEntries<E> of(E[] entries) {
        return new Wrapped<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    /** The served list, seen through the project's EnumEntries; every read goes to it. */
    private static final class Wrapped<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, RandomAccess {
        private final kotlin.enums.EnumEntries<E> served;

        Wrapped(kotlin.enums.EnumEntries<E> served) {
            this.served = served;
        }

        @Override
        public E get(int index) {
            return served.get(index);
        }

        @Override
        public int size() {
            return served.size();
        }

        @Override
        public boolean contains(Object element) {
            return served.contains(element);
        }

        @Override
        public int indexOf(Object element) {
            return served.indexOf(element);
        }

        @Override
        public int lastIndexOf(Object element) {
            return served.lastIndexOf(element);
        }
    }
}
