package unnamed

/** The direction of a stock adjustment (StockAdjustmentCoroutine's adjustmentTypeFlow): stock up or down. */
enum class AdjustmentType(val label: String) {
    INCREASE("Tambah Stok"),
    DECREASE("Kurangi Stok"),
}
