package unnamed

// What StockBatch.checkEnableVariants / checkDisableVariants find before the product's variant mode
// changes, and the UI states StockBatchViewModel.loadStock turns them into.

sealed interface StockCheckResult

/** Enabling variants while the product itself holds stock: its stock and its batches with stock left. */
data class StockCheckWarning(val productStock: Double, val batchCount: Int) : StockCheckResult

/** Disabling variants while they hold stock: how many variants and their summed stock (mergeVariantStock). */
data class StockCheckConflict(val variantCount: Int, val variantStock: Double) : StockCheckResult

/** The change cannot be checked or made, with the reason shown. */
data class StockCheckBlocked(val message: String) : StockCheckResult

object StockCheckOk : StockCheckResult

data class StockCheckWarningState(val productStock: Double, val batchCount: Int)

data class StockCheckConflictState(val variantCount: Int, val variantStock: Double)

data class StockCheckBlockedState(val message: String)

object StockCheckOkState
