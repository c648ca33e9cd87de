package unnamed;

/** A form card's content over two states (kinds 9, 10 of the category form); the first commit has not its body, so it draws nothing. */
public final class PairedStateLambda implements qe4 {
    public final q16 first;
    public final q16 second;
    public final int kind;

    public PairedStateLambda(q16 first, q16 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object composer, Object changed) {
        return h99.a;
    }
}
