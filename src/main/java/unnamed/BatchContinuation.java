/*
 * Carries the suspended state of StockBatch.resolveBatch: invokeSuspend stores the resumed value,
 * sets the top bit of label and calls resolveBatch again with this continuation.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductBatch;

public final class BatchContinuation extends ContinuationBase {
    public final StockBatch owner;
    public Object result;
    public int label;
    public ProductBatch batch;

    public BatchContinuation(StockBatch owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.resolveBatch(null, this);
    }
}
