package unnamed;

/** Merged composable lambda (scope, composer, changed) of the compiled build; kind 10 is CoroutineTask case 5's state item. Its content is not served. */
public final class us0 implements qe4 {
    public final Object[] captured;
    public final int kind;

    public us0(Object state, int kind) {
        this.captured = new Object[] {state};
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("us0: kind " + kind + " is not served");
    }
}
