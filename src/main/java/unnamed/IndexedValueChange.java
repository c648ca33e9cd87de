package unnamed;

/** A text field's change handler (Function1), kind 8: the read-only due date field, which ignores typed text. */
public final class IndexedValueChange implements ae4 {
    public final int kind;

    public IndexedValueChange(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object p(Object text) {
        switch (kind) {
            case 8:
                return h99.a;
            default:
                throw new IllegalStateException("IndexedValueChange: kind " + kind + " is not served");
        }
    }
}
