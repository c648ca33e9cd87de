/*
 * Runs one of fourteen transaction queries, picked by kind, with the single id bound as its only
 * parameter. p casts its argument to a DatabaseConnection and hands it to one kindNN helper. The
 * helper passes its SQL to a TransactionRows helper, which decides the result's shape: the first
 * row, a list, a count, a sum or a text value. Kinds 16 and 21 run the same query, and so do 20
 * and 29.
 */
package unnamed;

/**
 * Merged Room query lambdas of TransactionDao_Impl (kotlin.jvm.functions.Function1 as ae4): p gets
 * the connection and runs the query of the DAO method its kind serves.
 */
public final class IdLambda implements ae4<Object, Object> {
    /**
     * Bound as the only ? in every query, so it stands for a transaction, shift, customer, stock
     * load or product id depending on kind.
     */
    public final long id;
    /**
     * Only 16 through 29 are served; any other value makes p throw.
     */
    public final int kind;

    public IdLambda(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        switch (this.kind) {
            case 16: // findTransactionById
                return kind16(connection);
            case 17: // isTransactionPresent
                return kind17(connection);
            case 18: // getTransactionByShift
                return kind18(connection);
            case 19: // getTransactionsByCustomer
                return kind19(connection);
            case 20: // observeItemsByTransactionId
                return kind20(connection);
            case 21: // getTransactionById
                return kind21(connection);
            case 22: // countItemsByTransactionId
                return kind22(connection);
            case 23: // countTransactionsByShift
                return kind23(connection);
            case 24: // observeTransactionsByShift
                return kind24(connection);
            case 25: // getTransactionsByStockLoad
                return kind25(connection);
            case 26: // getTotalForShift
                return kind26(connection);
            case 27: // getDocumentNumberById
                return kind27(connection);
            case 28: // countItemsForProduct
                return kind28(connection);
            case 29: // getItemsByTransactionId
                return kind29(connection);
            default:
                // Unserved kinds fail loudly instead of returning null, so a caller never mistakes
                // them for an empty result.
                throw new IllegalStateException("IdLambda: kind " + this.kind + " is not served");
        }
    }

    private Object kind16(DatabaseConnection connection) {
        return TransactionRows.firstTransaction(connection, "SELECT * FROM transactions WHERE id = ?", id);
    }

    private Object kind17(DatabaseConnection connection) {
        DatabaseStatement stmt = connection.prepare("SELECT EXISTS(SELECT 1 FROM transactions WHERE id = ?)");
        try {
            stmt.bindLong(1, id);
            // EXISTS always yields one row holding 1 or 0. If step finds no row the result is
            // false. The finally block closes the statement even when bind or step throws.
            return stmt.step() && stmt.getLong(0) != 0;
        } finally {
            stmt.close();
        }
    }

    private Object kind18(DatabaseConnection connection) {
        // Newest first by createdAt, and LIMIT 1 gives firstTransaction at most one row to read.
        return TransactionRows.firstTransaction(connection, "SELECT * FROM transactions WHERE shiftId = ? ORDER BY createdAt DESC LIMIT 1", id);
    }

    private Object kind19(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE customerId = ? ORDER BY createdAt DESC", id);
    }

    private Object kind20(DatabaseConnection connection) {
        // Items come back sorted by ascending id; kind 29 runs exactly this query.
        return TransactionRows.itemList(connection, "SELECT * FROM transaction_items WHERE transactionId = ? ORDER BY id ASC", id);
    }

    private Object kind21(DatabaseConnection connection) {
        // Identical to kind 16.
        return TransactionRows.firstTransaction(connection, "SELECT * FROM transactions WHERE id = ?", id);
    }

    private Object kind22(DatabaseConnection connection) {
        return TransactionRows.count(connection, "SELECT COUNT(*) FROM transaction_items WHERE transactionId = ?", id);
    }

    private Object kind23(DatabaseConnection connection) {
        return TransactionRows.count(connection, "SELECT COUNT(*) FROM transactions WHERE shiftId = ?", id);
    }

    private Object kind24(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE shiftId = ? ORDER BY createdAt DESC", id);
    }

    private Object kind25(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE stockLoadId = ? ORDER BY createdAt DESC", id);
    }

    private Object kind26(DatabaseConnection connection) {
        // Rows with a null type count as sales, and any other type is left out. For example, a
        // SALE of 10000, a null-type row of 5000 and a row of any other type at 2000 give 15000.
        // COALESCE turns the NULL sum of a shift with no matching rows into 0.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(totalAmount), 0) FROM transactions WHERE shiftId = ? AND (type IS NULL OR type = 'SALE')", id);
    }

    private Object kind27(DatabaseConnection connection) {
        return TransactionRows.text(connection, "SELECT documentNumber FROM transactions WHERE id = ?", id);
    }

    private Object kind28(DatabaseConnection connection) {
        return TransactionRows.count(connection, "SELECT COUNT(*) FROM transaction_items WHERE productId = ?", id);
    }

    private Object kind29(DatabaseConnection connection) {
        return TransactionRows.itemList(connection, "SELECT * FROM transaction_items WHERE transactionId = ? ORDER BY id ASC", id);
    }
}
