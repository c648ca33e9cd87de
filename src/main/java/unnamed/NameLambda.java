package unnamed;

/**
 * Merged Room query lambda of TransactionDao_Impl (Function1 as ae4). Kind 20
 * (getTransactionsByType(id, type)) is not served: which column the id filters is not established.
 */
public final class NameLambda implements ae4<Object, Object> {
    public final String type;
    public final long id;
    public final int kind;

    public NameLambda(String type, long id, int kind) {
        this.type = type;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        throw new IllegalStateException("NameLambda: kind " + this.kind + " is not served");
    }
}
