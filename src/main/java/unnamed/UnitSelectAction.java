package unnamed;

/**
 * The variant row's open flags (VariantListItem kind 1): kinds 0 and 3 close (the quantity dialog, the unit menu), 1
 * opens the quantity dialog, 2 opens the unit menu.
 */
public final class UnitSelectAction implements yd4 {
    public final q16 state;
    public final int kind;

    public UnitSelectAction(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(kind == 1 || kind == 2);
        return h99.a;
    }
}
