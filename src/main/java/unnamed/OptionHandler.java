/*
 * Maps a chip's kind number to the discount type string stored in the shared state.
 */
package unnamed;

/** The discount type chips: 14 "AMOUNT", 15 "PER_ITEM", 16 "PERCENT". */
public final class OptionHandler implements Action {
    public final MutableState state;
    public final int kind;

    public OptionHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 14 or 15 falls through to "PERCENT", including 16.
        state.setValue(kind == 14 ? "AMOUNT" : kind == 15 ? "PER_ITEM" : "PERCENT");
        return UnitValue.INSTANCE;
    }
}
