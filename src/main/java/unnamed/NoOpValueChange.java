package unnamed;

/** A read-only field's onValueChange (kind 8): the typed text is ignored. */
public final class NoOpValueChange implements Function1 {
    public final int kind;

    public NoOpValueChange(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        return kotlin.Unit.INSTANCE;
    }
}
