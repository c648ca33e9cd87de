/*
 * Each holder creates its own state at construction, starting from a SelectionEvent built with 0L.
 */
package unnamed;

public final class LazyStateHolder implements StateOwner {
    public final MutableStateImpl state = CartUtils.createState(new SelectionEvent(0L));
}
