/*
 * Interface for a range that can test whether it lies between two comparable values and whether it
 * is empty.
 */
package unnamed;

public interface ComparableRange extends ComparableBase {
    boolean isBetween(Comparable comparable, Comparable comparable2);

    boolean isEmpty();
}
