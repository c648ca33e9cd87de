package unnamed;

/**
 * Merged Room query lambdas of TransactionDao_Impl (kotlin.jvm.functions.Function1 as ae4): p gets
 * the connection and runs the query of the DAO method its kind serves.
 */
public final class ToggleLambda implements ae4<Object, Object>, Function0 {
    public final long id;
    public final int kind;
    public final boolean paid;
    /** The flag kind 20 sets (the account actions' "Logout & Non-aktifkan Lisensi" opens its dialog). */
    public final MutableState state;

    public ToggleLambda(long id, int kind, boolean paid) {
        this.id = id;
        this.kind = kind;
        this.paid = paid;
        this.state = null;
    }

    /** Kinds 3 and 4: a list row's index and the state it sets. */
    public ToggleLambda(long index, int kind, MutableState state) {
        this.id = index;
        this.kind = kind;
        this.paid = false;
        this.state = state;
    }

    public ToggleLambda(MutableState state, int kind) {
        this.id = 0L;
        this.kind = kind;
        this.paid = false;
        this.state = state;
    }

    /** Kind 3: the row's index is expanded (again: collapsed, null); kind 4: the row's index is chosen; kind 20: state = true. */
    @Override
    public Object invoke() {
        if (kind == 3) {
            state.setValue(Integer.valueOf((int) id).equals(state.getValue()) ? null : Integer.valueOf((int) id));
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 4) {
            state.setValue(Integer.valueOf((int) id));
            return kotlin.Unit.INSTANCE;
        }
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object p(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        switch (this.kind) {
            case 0: // setPaidStatus
                return kind0(connection);
            default:
                throw new IllegalStateException("ToggleLambda: kind " + this.kind + " is not served");
        }
    }

    private Object kind0(DatabaseConnection connection) {
        return TransactionRows.execute(connection, "UPDATE transactions SET isPaid = ? WHERE id = ?", paid ? 1L : 0L, id);
    }
}
