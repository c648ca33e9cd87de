package unnamed;

/** Merged composable item lambda (scope, index, composer, changed) of the compiled build; CoroutineTask cases 7 (kind 0, the customer picker's rows), 9 (the five-argument form) and 17 (kind 3). Their content is not served. */
public final class w63 implements re4 {
    public final Object[] captured;
    public final int kind;

    public w63(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.captured = new Object[] {a, b, c, d, e};
        this.kind = kind;
    }

    public w63(Object a, Object b, Object c, Object d, Object e) {
        this(a, b, c, d, e, -1);
    }

    @Override
    public Object g(Object scope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("w63: kind " + kind + " is not served");
    }
}
