package unnamed;

/** An R8-merged click lambda (Function0 as yd4) that runs the action it holds; kind 29: the transaction list's search action card. */
public final class PrintCallback implements yd4 {
    public final int kind;
    public final yd4 action;

    public PrintCallback(int kind, yd4 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object b() {
        action.b();
        return h99.a;
    }
}
