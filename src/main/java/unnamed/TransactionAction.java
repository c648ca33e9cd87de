package unnamed;

import id.selberel.pos.data.entity.Transaction;

/** A transaction row's click (ContentLambda's default case): onClick gets the transaction. */
public final class TransactionAction implements yd4 {
    private final ae4 onClick;
    private final Transaction transaction;

    public TransactionAction(ae4 onClick, Transaction transaction, int kind) {
        this.onClick = onClick;
        this.transaction = transaction;
    }

    @Override
    public Object b() {
        onClick.p(transaction);
        return h99.a;
    }
}
