package unnamed;

/** A composable lambda over one state (kind 3: a category form card; kind 25: ComposeLambda3's section header); the first commit has not its body, so it draws nothing. */
public final class SingleStateLambda implements qe4 {
    public final q16 state;
    public final int kind;

    public SingleStateLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object composer, Object changed) {
        return h99.a;
    }
}
