/*
 * Runs one of thirteen date-range report queries on the connection given to p, with the query
 * chosen by kind. p casts its argument to DatabaseConnection and switches on kind. Each kindN
 * method passes a fixed SQL text, with from and to bound to its two placeholders, to
 * TransactionRows.sum, count or transactionList. Most totals count only rows whose type is NULL or
 * 'SALE'. Kinds 5 and 15 count only 'REFUND' rows, and kind 18 lists rows of every type.
 */
package unnamed;

/**
 * Merged Room query lambdas of TransactionDao_Impl (kotlin.jvm.functions.Function1 as ae4): p gets
 * the connection and runs the query of the DAO method its kind serves. Kinds 0, 1, 3, 7, 8, 9, 11, 12, 16, 22, 23 (report rows whose type is not established) are not served.
 */
public final class RangeQueryLambda implements ae4<Object, Object> {
    /**
     * Fixed at construction, so one instance always runs the same query. A kind with no case is
     * accepted here and fails only when p runs.
     */
    public final int kind;
    /**
     * Bound to the first placeholder. BETWEEN is inclusive, so a row whose createdAt equals from
     * or to is counted. With from greater than to, no row matches.
     */
    public final long from;
    public final long to;

    public RangeQueryLambda(int kind, long from, long to) {
        this.kind = kind;
        this.from = from;
        this.to = to;
    }

    @Override
    public Object p(Object value) {
        // Any argument that is not a DatabaseConnection fails here with ClassCastException.
        DatabaseConnection connection = (DatabaseConnection) value;
        switch (this.kind) {
            case 2: // observeTotalCostInRange
                return kind2(connection);
            case 4: // observeTotalRoundingInRange
                return kind4(connection);
            case 5: // getTotalRefundsInRange
                return kind5(connection);
            case 6: // observeTotalPaymentsInRange
                return kind6(connection);
            case 10: // observeTotalProfitInRange
                return kind10(connection);
            case 13: // observeTotalChangeInRange
                return kind13(connection);
            case 14: // getTotalSalesInRange
                return kind14(connection);
            case 15: // observeRefundCountInRange
                return kind15(connection);
            case 17: // getTotalDiscountInRange
                return kind17(connection);
            case 18: // observeTransactionsInRange
                return kind18(connection);
            case 19: // observeItemRevenueInRange
                return kind19(connection);
            case 20: // observeQuantitySoldInRange
                return kind20(connection);
            case 21: // observeTotalTaxInRange
                return kind21(connection);
            default:
                // Unserved kinds, and any number outside the listed cases, end here instead of
                // returning a value.
                throw new IllegalStateException("RangeQueryLambda: kind " + this.kind + " is not served");
        }
    }

    private Object kind2(DatabaseConnection connection) {
        // Cost is each item's purchase price times its quantity, joined to its transaction for the
        // date and type. Two items bought at 5000 give 10000.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(ti.productPurchasePrice * ti.quantity), 0) FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')", from, to);
    }

    private Object kind4(DatabaseConnection connection) {
        // COALESCE turns the NULL that SUM gives on an empty range into 0.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(roundingAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind5(DatabaseConnection connection) {
        // Unlike the sales totals, rows with a NULL type are left out, because only 'REFUND'
        // matches.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(totalAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND type = 'REFUND'", from, to);
    }

    private Object kind6(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(paymentAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind10(DatabaseConnection connection) {
        // Profit per item is subtotal minus cost. A subtotal of 15000 with price 5000 and quantity
        // 2 gives 5000, and an item sold below cost adds a negative amount.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(ti.subtotal - ti.productPurchasePrice * ti.quantity), 0) FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')", from, to);
    }

    private Object kind13(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(changeAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind14(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(totalAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind15(DatabaseConnection connection) {
        // COUNT(*) already gives 0 on an empty range, so no COALESCE is needed.
        return TransactionRows.count(connection, "SELECT COUNT(*) FROM transactions WHERE type = 'REFUND' AND createdAt BETWEEN ? AND ?", from, to);
    }

    private Object kind17(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(discountAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind18(DatabaseConnection connection) {
        // Lists every type, refunds included, newest first.
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE createdAt BETWEEN ? AND ? ORDER BY createdAt DESC", from, to);
    }

    private Object kind19(DatabaseConnection connection) {
        // Revenue sums item subtotals, so it is built from the item rows rather than from
        // transaction totals.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(ti.subtotal), 0) FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')", from, to);
    }

    private Object kind20(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(ti.quantity), 0) FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')", from, to);
    }

    private Object kind21(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(taxAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }
}
