package unnamed;

/** Merged composable lambda (scope, composer, changed) of the compiled build; kinds 0 and 1 are CoroutineTask case 5's top and bottom items. Their content is not served. */
public final class ao2 implements qe4 {
    public final Object[] captured;
    public final int kind;

    public ao2(Object productFilter, int kind) {
        this.captured = new Object[] {productFilter};
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ao2: kind " + kind + " is not served");
    }
}
