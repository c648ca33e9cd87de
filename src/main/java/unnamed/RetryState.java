/*
 * A UI state marking retry, where every instance equals any other, with matching hash and fixed
 * text.
 */
package unnamed;

public final class RetryState extends UiState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj != null && getClass() == obj.getClass();
    }
    @Override
    public final int hashCode() { return getClass().getName().hashCode(); }
    @Override
    public final String toString() { return "Retry"; }
}
