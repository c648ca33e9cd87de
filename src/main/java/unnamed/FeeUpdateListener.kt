package unnamed

/** Told when a customer order's fees were saved (OrderFeeUpdater). */
fun interface FeeUpdateListener {
    fun onFeesUpdated()
}
