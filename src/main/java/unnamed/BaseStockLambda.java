package unnamed;

/**
 * Merged setters of one boolean holder (Function0 as yd4) from CartItemEditor's sheet: 14, 15, 18, 20 set it true (open the
 * discount dialog, the note dialog, choose the credit price, open the quantity dialog); 16, 17, 19, 24, 25 set it false
 * (close the note dialog, choose the normal price, quantity tab, close the discount and the quantity dialog).
 */
public final class BaseStockLambda implements yd4 {
    public final q16 state;
    public final int kind;

    public BaseStockLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        switch (kind) {
            case 14: case 15: case 18: case 20:
                state.setValue(Boolean.TRUE);
                break;
            case 16: case 17: case 19: case 24: case 25:
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("BaseStockLambda: kind " + kind + " is not served");
        }
        return h99.a;
    }
}
