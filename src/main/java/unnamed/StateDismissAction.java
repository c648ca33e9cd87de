package unnamed;

/** A dialog's dismiss (Function0; kinds 8 discount, 9 quantity): its open flag off. */
public final class StateDismissAction implements Function0 {
    public final q16 open;
    public final int kind;

    public StateDismissAction(q16 open, int kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        open.setValue(Boolean.FALSE);
        return h99.a;
    }
}
