package unnamed;

/** The variant dropdown's onExpandedChange (InventoryContentLambda case 4, kind 17): TextStateSetter, the state takes the new value. */
public final class ExpandedChangeHandler extends TextStateSetter {
    public ExpandedChangeHandler(q16 state, int kind) {
        super(state, kind);
    }
}
