package unnamed;

/** A button's click that opens what the state stands for (InventoryContentLambda case 0, kind 8): ReceiptFlagSetter, the state becomes true. */
public class ButtonClickAction extends ReceiptFlagSetter {
    public ButtonClickAction(q16 state, int kind) {
        super(state, kind);
    }
}
