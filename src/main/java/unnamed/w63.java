package unnamed;

/**
 * Merged composable item lambda (scope, index, composer, changed) of the compiled build; CoroutineTask cases 7 (kind 0,
 * the customer picker's rows: ComposeItemContent kind 0 over the list, with the chosen customer, the balances, onSelect
 * and onDismiss), 9 (the five-argument form) and 17 (kind 3). The content of the other two is not served.
 */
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
        if (kind == 0) {
            return new ComposeItemContent((java.util.List) captured[0], captured[1], captured[2], captured[3], captured[4], 0).invoke(scope, index, composer, changed);
        }
        throw new IllegalStateException("w63: kind " + kind + " is not served");
    }
}
