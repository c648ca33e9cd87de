/*
 * Decides whether two objects stand for the same item, returning true if so.
 */
package unnamed;

public interface ItemComparator {
    public boolean areItemsTheSame(Object first, Object second);
}
