/*
 * Copies the array's non-null elements, in their order, into a new ArrayList; an empty or all-null
 * array gives an empty list.
 */
package unnamed;

/** kotlin.collections.ArraysKt.filterNotNull (an ArrayList). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> java.util.ArrayList<T> filterNotNull(T[] array) {
        return (java.util.ArrayList<T>) kotlin.collections.ArraysKt.filterNotNull(array);
    }
}
