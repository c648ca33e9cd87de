package unnamed;

/**
 * Merged Room query lambdas of TransactionDao_Impl (kotlin.jvm.functions.Function1 as ae4): p gets
 * the connection and runs the query of the DAO method its kind serves. Kinds 29 (report rows whose type is not established) are not served.
 */
public final class NoArgLambda implements ae4<Object, Object> {
    public final int kind;

    public NoArgLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        switch (this.kind) {
            case 27: // getAllTransactions
                return kind27(connection);
            case 28: // getUnpaidTransactions
                return kind28(connection);
            default:
                throw new IllegalStateException("NoArgLambda: kind " + this.kind + " is not served");
        }
    }

    private Object kind27(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions ORDER BY createdAt DESC");
    }

    private Object kind28(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE isPaid = 0 ORDER BY createdAt DESC");
    }
}
