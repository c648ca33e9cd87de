package unnamed;

/** Merged composable item lambda (scope, index, composer, changed) of the compiled build; kind 2 is CoroutineTask case 5's product rows. Its content is not served. */
public final class vo implements re4 {
    public final Object[] captured;
    public final int kind;

    public vo(Object items, int kind) {
        this.captured = new Object[] {items};
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("vo: kind " + kind + " is not served");
    }
}
