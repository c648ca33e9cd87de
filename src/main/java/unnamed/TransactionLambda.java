package unnamed;

import id.selberel.pos.data.dao.TransactionDao_Impl;
import id.selberel.pos.data.entity.Transaction;

/**
 * Merged Room write lambdas of TransactionDao_Impl (Function1 as ae4): p gets the connection and runs
 * the adapter write of kind 0 insertTransaction, 1 deleteTransaction, 2 saveTransaction.
 */
public final class TransactionLambda implements ae4<Object, Object> {
    public final TransactionDao_Impl dao;
    public final Transaction transaction;
    public final int kind;

    public TransactionLambda(TransactionDao_Impl dao, Transaction transaction, int kind) {
        this.dao = dao;
        this.transaction = transaction;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        DatabaseConnection connection = (DatabaseConnection) value;
        switch (this.kind) {
            case 0:
                return TransactionDao_Impl.insertTransactionInConnection(dao, transaction, connection);
            case 1:
                TransactionDao_Impl.deleteTransactionInConnection(dao, transaction, connection);
                return UnitValue.INSTANCE;
            case 2:
                return TransactionDao_Impl.saveTransactionInConnection(dao, transaction, connection);
            default:
                throw new IllegalStateException("TransactionLambda: kind " + this.kind + " is not served");
        }
    }
}
