package unnamed;

/**
 * Merged Room query lambdas of TransactionDao_Impl (kotlin.jvm.functions.Function1 as ae4): p gets
 * the connection and runs the query of the DAO method its kind serves. Kinds 9, 11, 12, 14, 15, 17 (report rows whose type is not established) are not served.
 */
public final class TripleRangeLambda implements ae4<Object, Object> {
    public final long first;
    public final long second;
    public final long third;
    public final int kind;

    public TripleRangeLambda(long first, long second, long third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        switch (this.kind) {
            case 10: // getShiftTotalInRange (first = id, second = from, third = to)
                return kind10(connection);
            case 13: // observeCustomerTransactionsInRange (first = to, second = id, third = from)
                return kind13(connection);
            case 16: // observeShiftSalesInRange (first = id, second = from, third = to)
                return kind16(connection);
            default:
                throw new IllegalStateException("TripleRangeLambda: kind " + this.kind + " is not served");
        }
    }

    private Object kind10(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(totalAmount), 0) FROM transactions WHERE shiftId = ? AND createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", first, second, third);
    }

    private Object kind13(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE customerId = ? AND createdAt BETWEEN ? AND ? ORDER BY createdAt DESC", second, third, first);
    }

    private Object kind16(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE shiftId = ? AND createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE') ORDER BY createdAt DESC", first, second, third);
    }
}
