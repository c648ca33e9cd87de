package unnamed;

/** The user list with no user (PosActionContinuation case 2; a lazy item). */
public final class EmptyListContent implements qe4 {
    public static final EmptyListContent INSTANCE = new EmptyListContent();

    private EmptyListContent() {
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        FormText.draw("Belum ada user", composer);
        return h99.a;
    }
}
