/*
 * Handles the confirm click by writing false into the state held as confirmState. A composable
 * reading that state sees the change on its next recomposition.
 */
package unnamed;

/** The stock count's confirm click (scope, confirmState, repository, color, itemState): closes the confirmation (confirmState.value = false). */
public final class ReceiptHandler implements ClickHandler {
    public final TaskScope scope;
    public final Object confirmState;
    public final StockOpnameRepository repository;
    public final long color;
    public final Object itemState;

    public ReceiptHandler(TaskScope scope, Object confirmState, StockOpnameRepository repository, long color, Object itemState) {
        this.scope = scope;
        this.confirmState = confirmState;
        this.repository = repository;
        this.color = color;
        this.itemState = itemState;
    }

    /**
     * confirmState must hold a Compose MutableState. Any other object makes the cast fail with
     * ClassCastException when invoke runs.
     */
    @Override
    public Object invoke() {
        ((androidx.compose.runtime.MutableState<Object>) confirmState).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
