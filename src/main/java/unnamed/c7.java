package unnamed;

/** Merged callback of the compiled build; kind 5 runs after an open order is loaded into the cart (CoroutineTask case 10). It is not served. */
public final class c7 implements yd4 {
    public final Object[] captured;
    public final int kind;

    public c7(Object scope, Object summary, Object snackbarHostState, Object state, Object state2, int kind) {
        this.captured = new Object[] {scope, summary, snackbarHostState, state, state2};
        this.kind = kind;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("c7: kind " + kind + " is not served");
    }
}
