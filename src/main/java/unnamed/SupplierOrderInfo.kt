package unnamed

/** A purchase order's summary line (item count, total) shown in its row (ComposeSwitchLambda case 6). */
data class SupplierOrderInfo(@JvmField val itemCount: Int = 0, @JvmField val total: Double = 0.0) {
    companion object {
        @JvmField
        val STABLE: Int = 0
    }
}
