package unnamed;

/**
 * Merged Room lambdas of TransactionDao_Impl's filtered transaction list (Function1 as ae4):
 * kind 0 (observeFilteredTransactions) gets the connection and reads the filtered rows; kind 1
 * (getTransactionsPaged) gets the statement of the paged query and binds it. Both bind the 18
 * placeholders of the first commit's filter SQL in the same order.
 */
public final class FilterLambda implements ae4<Object, Object> {
    /**
     * Placeholders in order: start date 1-2, end date 3-4, payment method 5-6, order type 7-8,
     * type 9-11, search 12-18. A null value makes its "? IS NULL" test true, so that clause drops
     * out. An empty search also matches every row through "? = ''". A type such as "SALE" keeps
     * rows whose type is null or SALE, and any other non-null type falls to ELSE 1. DISTINCT is
     * needed because the items join repeats a transaction once per item.
     */
    static final String SQL = "\n        SELECT DISTINCT t.*,\n            COALESCE(c.companyName, c.name, t.customerName) as customerName\n        FROM transactions t\n        LEFT JOIN customers c ON t.customerId = c.id\n        LEFT JOIN transaction_items ti ON ti.transactionId = t.id\n        WHERE (? IS NULL OR t.createdAt >= ?)\n            AND (? IS NULL OR t.createdAt <= ?)\n            AND (? IS NULL OR t.paymentMethodId = ?)\n            AND (? IS NULL OR t.orderType = ?)\n            AND (? IS NULL OR\n                 (CASE WHEN ? = 'SALE' THEN (t.type IS NULL OR t.type = 'SALE')\n                       WHEN ? = 'REFUND' THEN t.type = 'REFUND'\n                       ELSE 1 END))\n            AND (? IS NULL OR ? = ''\n                OR COALESCE(c.companyName, c.name, t.customerName) LIKE '%' || ? || '%'\n                OR t.notes LIKE '%' || ? || '%'\n                OR t.documentNumber LIKE '%' || ? || '%'\n                OR CAST(t.id AS TEXT) LIKE '%' || ? || '%'\n                OR ti.serialNumbers LIKE '%' || ? || '%')\n        ORDER BY t.createdAt DESC\n    ";

    public final Long startDate;
    public final Long endDate;
    public final Long paymentMethodId;
    public final String orderType;
    public final String type;
    public final String searchQuery;
    public final int kind;

    public FilterLambda(Long startDate, Long endDate, Long paymentMethodId, String orderType, String type,
            String searchQuery, int kind) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.paymentMethodId = paymentMethodId;
        this.orderType = orderType;
        this.type = type;
        this.searchQuery = searchQuery;
        this.kind = kind;
    }

    /**
     * Kind 0 gets a connection, while kind 1 gets a statement that the caller has already
     * prepared.
     */
    @Override
    public Object p(Object value) {
        switch (this.kind) {
            case 0: {
                DatabaseStatement stmt = ((DatabaseConnection) value).prepare(SQL);
                try {
                    // Binding must come before reading the rows, because unbound placeholders
                    // would run as nulls and disable every filter.
                    bind(stmt);
                    return TransactionRows.transactions(stmt);
                } finally {
                    // The statement is closed in finally, so it is released even when binding or
                    // row mapping throws.
                    stmt.close();
                }
            }
            case 1:
                // The caller owns this statement and runs it, so it is left open here.
                bind((DatabaseStatement) value);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("FilterLambda: kind " + this.kind + " is not served");
        }
    }

    private void bind(DatabaseStatement stmt) {
        // Statement indexes start at 1, and each loop writes one filter value into consecutive
        // slots. The loop order must follow the SQL text: reordering the loops would bind, for
        // example, a date where the payment method is compared.
        int index = 1;
        for (int i = 0; i < 2; i++) {
            bindLong(stmt, index++, startDate);
        }
        for (int i = 0; i < 2; i++) {
            bindLong(stmt, index++, endDate);
        }
        for (int i = 0; i < 2; i++) {
            bindLong(stmt, index++, paymentMethodId);
        }
        for (int i = 0; i < 2; i++) {
            bindText(stmt, index++, orderType);
        }
        for (int i = 0; i < 3; i++) {
            bindText(stmt, index++, type);
        }
        // These seven slots are the empty-string check and the six LIKE patterns. For a search of
        // "abc", every slot gets "abc", and SQL wraps it as '%abc%'.
        for (int i = 0; i < 7; i++) {
            bindText(stmt, index++, searchQuery);
        }
    }

    /**
     * A null Long is bound as SQL NULL, not as 0, so the "? IS NULL" test can see it.
     */
    private static void bindLong(DatabaseStatement stmt, int index, Long value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindText(index, value);
        }
    }
}
