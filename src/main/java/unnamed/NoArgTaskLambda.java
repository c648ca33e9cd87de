package unnamed;

/**
 * Merged Room query lambdas of TransactionDao_Impl (kotlin.jvm.functions.Function1 as ae4): p gets
 * the connection and runs the query of the DAO method its kind serves. Kinds 5 (report rows whose type is not established) are not served.
 */
public final class NoArgTaskLambda implements ae4<Object, Object> {
    public final int kind;

    public NoArgTaskLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        switch (this.kind) {
            case 0: // deleteAllItems
                return kind0(connection);
            case 1: // getTotalRevenue
                return kind1(connection);
            case 2: // deleteAllTransactions
                return kind2(connection);
            case 3: // observeTransactionsWithCustomers
                return kind3(connection);
            case 4: // getTotalDebt
                return kind4(connection);
            default:
                throw new IllegalStateException("NoArgTaskLambda: kind " + this.kind + " is not served");
        }
    }

    private Object kind0(DatabaseConnection connection) {
        return TransactionRows.execute(connection, "DELETE FROM transaction_items");
    }

    private Object kind1(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(totalAmount), 0) FROM transactions WHERE (type IS NULL OR type = 'SALE')");
    }

    private Object kind2(DatabaseConnection connection) {
        return TransactionRows.execute(connection, "DELETE FROM transactions");
    }

    private Object kind3(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT t.*, COALESCE(c.companyName, c.name, t.customerName) as customerName FROM transactions t LEFT JOIN customers c ON t.customerId = c.id ORDER BY t.createdAt DESC");
    }

    private Object kind4(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(debtAmount), 0) FROM transactions WHERE isPaid = 0");
    }
}
