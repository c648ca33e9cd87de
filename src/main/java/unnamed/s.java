package unnamed;

/** Merged composable lambda (scope, composer, changed) of the compiled build; kind 5 is CoroutineTask case 5's list header. Its content is not served. */
public final class s implements qe4 {
    public final Object[] captured;
    public final int kind;

    public s(Object title, int kind) {
        this.captured = new Object[] {title};
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("s: kind " + kind + " is not served");
    }
}
