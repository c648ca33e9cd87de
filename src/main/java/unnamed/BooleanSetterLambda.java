package unnamed;

/** A menu's dismiss (InventoryContentLambda case 1, kind 25): StateCloseAction, the expanded state becomes false. */
public final class BooleanSetterLambda extends StateCloseAction {
    public BooleanSetterLambda(q16 state, int kind) {
        super(state, kind);
    }
}
