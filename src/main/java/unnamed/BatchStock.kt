package unnamed

/** One batch's share of a FIFO consumption (StockBatch.consumeFifo): how much was taken from which batch. */
data class BatchStock(val batchId: Long, val batchNumber: String?, val quantity: Double)

/** Thrown by StockBatch.consumeFifo when the batches hold less than requested; nothing is consumed then. */
class StockException(val available: Double, val requested: Double) :
    Exception("Stok tidak cukup: tersedia $available, diminta $requested")
