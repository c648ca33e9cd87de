/*
 * Runs one transactions query over a createdAt range, chosen by kind. p casts its argument to a
 * DatabaseConnection and dispatches to a method that binds from and to into the query's two
 * placeholders. Sums and averages go through TransactionRows.sum, and counts through count. Row
 * lists go through transactionList or itemList, while kind 2 reads serial-number strings itself. A
 * second constructor builds a b action that clears two date states and leaves from and to at 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Merged Room query lambdas of TransactionDao_Impl (kotlin.jvm.functions.Function1 as ae4): p gets
 * the connection and runs the query of the DAO method its kind serves. Kinds 4, 5, 9, 13, 15, 21, 25, 26, 29 (report rows whose type is not established) are not served.
 */
public final class RangeLambda implements ae4<Object, Object>, yd4 {
    public final int kind;
    /**
     * Bound as placeholder 1. Because BETWEEN includes both ends, a row created exactly at from or
     * at to is counted.
     */
    public final long from;
    public final long to;

    public RangeLambda(int kind, long from, long to) {
        this.kind = kind;
        this.from = from;
        this.to = to;
    }

    @Override
    public Object p(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        // Any kind without a case throws rather than returning an empty result, so an unserved
        // kind cannot pass for a range with no data.
        switch (this.kind) {
            case 2: // getSerialNumbersInRange
                return kind2(connection);
            case 3: // observeTotalDiscountInRange
                return kind3(connection);
            case 6: // getTotalTaxInRange
                return kind6(connection);
            case 7: // observeItemsSoldInRange
                return kind7(connection);
            case 8: // countTransactionsInRange
                return kind8(connection);
            case 10: // getTotalProfitInRange
                return kind10(connection);
            case 11: // observeTotalRefundsInRange
                return kind11(connection);
            case 12: // getRefundsInRange
                return kind12(connection);
            case 14: // observeTotalDeliveryFeesInRange
                return kind14(connection);
            case 16: // observeTotalAdditionalFeesInRange
                return kind16(connection);
            case 17: // observeItemDiscountsInRange
                return kind17(connection);
            case 18: // getUnpaidTransactionsInRange
                return kind18(connection);
            case 19: // getSalesInRange
                return kind19(connection);
            case 20: // getTransactionsInRange
                return kind20(connection);
            case 22: // observeTotalAmountInRange
                return kind22(connection);
            case 23: // observeAverageSaleInRange
                return kind23(connection);
            case 24: // observeTransactionCountInRange
                return kind24(connection);
            case 27: // observeRefundedItemsInRange
                return kind27(connection);
            case 28: // observeTotalDebtInRange
                return kind28(connection);
            default:
                throw new IllegalStateException("RangeLambda: kind " + this.kind + " is not served");
        }
    }

    private Object kind2(DatabaseConnection connection) {
        // NULL and empty serialNumbers are filtered out in SQL, so every string added is
        // non-empty. A range with no matches returns an empty list, not null.
        DatabaseStatement stmt = connection.prepare("SELECT ti.serialNumbers FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.createdAt BETWEEN ? AND ? AND ti.serialNumbers IS NOT NULL AND ti.serialNumbers != ''");
        try {
            stmt.bindLong(1, from);
            stmt.bindLong(2, to);
            List<String> result = new ArrayList<>();
            // step() returns false after the last row, which ends the loop.
            while (stmt.step()) {
                result.add(stmt.getText(0));
            }
            return result;
        } finally {
            // Closed in finally, so a failing bind or read still releases the statement.
            stmt.close();
        }
    }

    private Object kind3(DatabaseConnection connection) {
        // The sale filter treats rows with no type as sales and leaves out refunds. COALESCE turns
        // the NULL that SUM gives over zero rows into 0.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(discountAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind6(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(taxAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind7(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(ti.quantity), 0) FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')", from, to);
    }

    private Object kind8(DatabaseConnection connection) {
        // Runs the same count as kind 24.
        return TransactionRows.count(connection, "SELECT COUNT(*) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind10(DatabaseConnection connection) {
        // Profit per item is subtotal minus purchase price times quantity. For example, subtotal
        // 30000, price 8000 and quantity 3 give 30000 − 24000 = 6000.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(ti.subtotal - ti.productPurchasePrice * ti.quantity), 0) FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')", from, to);
    }

    private Object kind11(DatabaseConnection connection) {
        // Matches type = 'REFUND' only, so untyped rows stay with sales.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(totalAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND type = 'REFUND'", from, to);
    }

    private Object kind12(DatabaseConnection connection) {
        // Newest refund first.
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE type = 'REFUND' AND createdAt BETWEEN ? AND ? ORDER BY createdAt DESC", from, to);
    }

    private Object kind14(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(deliveryFee), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind16(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(additionalFee), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind17(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(ti.itemDiscountAmount), 0) FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE')", from, to);
    }

    private Object kind18(DatabaseConnection connection) {
        // Applies no type filter, so unpaid rows of every type are listed.
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE isPaid = 0 AND createdAt BETWEEN ? AND ? ORDER BY createdAt DESC", from, to);
    }

    private Object kind19(DatabaseConnection connection) {
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE') ORDER BY createdAt DESC", from, to);
    }

    private Object kind20(DatabaseConnection connection) {
        // Unlike kind 19, this includes refunds and every other type.
        return TransactionRows.transactionList(connection, "SELECT * FROM transactions WHERE createdAt BETWEEN ? AND ? ORDER BY createdAt DESC", from, to);
    }

    private Object kind22(DatabaseConnection connection) {
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(totalAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind23(DatabaseConnection connection) {
        // For example, totals 10000 and 20000 average to 15000. An empty range gives NULL from
        // AVG, which COALESCE turns into 0.
        return TransactionRows.sum(connection, "SELECT COALESCE(AVG(totalAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind24(DatabaseConnection connection) {
        return TransactionRows.count(connection, "SELECT COUNT(*) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    private Object kind27(DatabaseConnection connection) {
        // Items are ordered by their own id, not by their transaction's time.
        return TransactionRows.itemList(connection, "SELECT ti.* FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.type = 'REFUND' AND t.createdAt BETWEEN ? AND ? ORDER BY ti.id ASC", from, to);
    }

    private Object kind28(DatabaseConnection connection) {
        // Sums only sale-filtered rows, so debt on refunds is excluded.
        return TransactionRows.sum(connection, "SELECT COALESCE(SUM(debtAmount), 0) FROM transactions WHERE createdAt BETWEEN ? AND ? AND (type IS NULL OR type = 'SALE')", from, to);
    }

    /** Kind 22 of the transaction list: clears its date range (start and end states). */
    public q16 startState;
    public q16 endState;

    /**
     * from and to stay 0 here, because only b is meant to run on this instance.
     */
    public RangeLambda(q16 startState, q16 endState, int kind) {
        this.kind = kind;
        this.from = 0L;
        this.to = 0L;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public Object b() {
        // b ignores kind, from and to, and just nulls both states.
        startState.setValue(null);
        endState.setValue(null);
        return h99.a;
    }
}
