package unnamed;

/** The receiving card's invoice-photo actions (tags 0-3): each sets its state to true (open the preview, take or pick a photo). */
public class ReceiptFlagSetter implements yd4 {
    public final q16 state;
    public final int tag;

    public ReceiptFlagSetter(q16 state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object b() {
        state.setValue(Boolean.TRUE);
        return h99.a;
    }
}
