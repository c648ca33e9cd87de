package unnamed;

import id.selberel.pos.data.entity.ProductBatch;

import java.util.List;

/**
 * What the opname count's entry shows above the quantity (ProductBatchContent kind 1): the one batch being counted (or
 * none), the product's batches, and the stock the system holds for it.
 */
public final class BatchSummary {
    public final ProductBatch batch;
    public final List batches;
    public final double systemQty;

    public BatchSummary(ProductBatch batch, List batches, double systemQty) {
        this.batch = batch;
        this.batches = batches;
        this.systemQty = systemQty;
    }
}
