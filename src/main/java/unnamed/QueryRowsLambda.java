package unnamed;

/**
 * Merged Room query lambda (Function1 as ae4) reading a raw query's rows; kind 1 is the
 * transactions page of TransactionDao_Impl.getTransactionsPaged (its SQL and binding come in
 * the SqlQuery, androidx.room.RoomRawQuery).
 */
public final class QueryRowsLambda implements ae4<Object, Object> {
    public final SqlQuery query;
    public final int kind;

    public QueryRowsLambda(SqlQuery query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        if (this.kind != 1) {
            throw new IllegalStateException("QueryRowsLambda: kind " + this.kind + " is not served");
        }
        DatabaseStatement stmt = connection.prepare(query.query.getSql());
        try {
            query.query.getBindingFunction().invoke(stmt);
            return TransactionRows.transactions(stmt);
        } finally {
            stmt.close();
        }
    }
}
