package unnamed;

/**
 * Merged Room query lambdas of TransactionDao_Impl (kotlin.jvm.functions.Function1 as ae4): p gets
 * the connection and runs the query of the DAO method its kind serves.
 */
public final class AmountLambda implements ae4<Object, Object> {
    public final double amount;
    public final long id;
    public final int kind;

    public AmountLambda(double amount, long id, int kind) {
        this.amount = amount;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        switch (this.kind) {
            case 7: // updateDebtAmount
                return kind7(connection);
            case 8: // updatePaymentAmount
                return kind8(connection);
            default:
                throw new IllegalStateException("AmountLambda: kind " + this.kind + " is not served");
        }
    }

    private Object kind7(DatabaseConnection connection) {
        return TransactionRows.execute(connection, "UPDATE transactions SET debtAmount = ? WHERE id = ?", amount, id);
    }

    private Object kind8(DatabaseConnection connection) {
        return TransactionRows.execute(connection, "UPDATE transactions SET paymentAmount = ? WHERE id = ?", amount, id);
    }
}
