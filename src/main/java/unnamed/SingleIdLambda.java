/*
 * Runs one of five transaction queries on the connection that p receives. The SQL is chosen by
 * kind and binds id as its only argument. Kinds 0 and 2 list a user's or customer's transactions
 * newest first, kinds 1 and 3 return at most one transaction, and kind 4 returns a summed amount,
 * each through TransactionRows. Any other kind throws IllegalStateException.
 */
package unnamed;

/**
 * Merged Room query lambdas of TransactionDao_Impl (kotlin.jvm.functions.Function1 as ae4): p gets
 * the connection and runs the query of the DAO method its kind serves. Kinds 5, 6 (report rows whose type is not established) are not served.
 */
public final class SingleIdLambda implements ae4<Object, Object> {
    public final long id;
    public final int kind;

    public SingleIdLambda(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        // kind and id are final, so an instance runs the same query with the same argument every
        // time it is invoked.
        switch (this.kind) {
            case 0: // observeTransactionsByUser
                return kind0(connection);
            case 1: // observeTransactionById
                return kind1(connection);
            case 2: // observeTransactionsByCustomer
                return kind2(connection);
            case 3: // getRefundForTransaction
                return kind3(connection);
            case 4: // getCustomerDebt
                return kind4(connection);
            default:
                throw new IllegalStateException("SingleIdLambda: kind " + this.kind + " is not served");
        }
    }

    private Object kind0(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE userId = ? ORDER BY createdAt DESC", id);
    }

    private Object kind1(DatabaseConnection connection) {
        return TransactionRows.firstTransaction(connection, "SELECT * FROM transactions WHERE id = ?", id);
    }

    private Object kind2(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE customerId = ? ORDER BY createdAt DESC", id);
    }

    private Object kind3(DatabaseConnection connection) {
        // If a transaction has several refunds, ordering by createdAt descending with LIMIT 1
        // returns the latest one.
        return TransactionRows.firstTransaction(connection, "SELECT * FROM transactions WHERE type = 'REFUND' AND refundedTransactionId = ? ORDER BY createdAt DESC LIMIT 1", id);
    }

    private Object kind4(DatabaseConnection connection) {
        // COALESCE turns the NULL that SUM gives over no matching rows into 0, so a customer with
        // no unpaid transactions yields 0 rather than null.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(debtAmount), 0) FROM transactions WHERE customerId = ? AND isPaid = 0", id);
    }
}
