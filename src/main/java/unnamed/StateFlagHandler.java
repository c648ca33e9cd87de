package unnamed;

/** A flag state's click as the backup file card builds it: kind 12 closes (false). */
public class StateFlagHandler implements yd4 {
    public final q16 state;
    public final int kind;

    public StateFlagHandler(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        state.setValue(Boolean.FALSE);
        return h99.a;
    }
}
