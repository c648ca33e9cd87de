package unnamed;

/** The balance header's two buttons (InventoryContentLambda case 5, kinds 1 and 5): each opens its dialog, as ButtonClickAction. */
public final class StockLoadAction extends ButtonClickAction {
    public StockLoadAction(q16 state, int kind) {
        super(state, kind);
    }
}
