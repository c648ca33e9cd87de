package unnamed

/** A sale's line less what was returned of it (PosDataCoroutine case 9), as the return screen lists it. */
data class RemainingItemRow(
    val productName: String,
    val variantName: String?,
    val quantity: Double,
    val originalPrice: Double,
    val price: Double,
    val subtotal: Double,
    val grossAmount: Double,
    val priceAdjustment: Double,
    val discount: Double,
    val unitName: String?,
)

/** The order of the remaining lines (PosDataCoroutine case 9): by product name, then variant. */
class RowComparator(private val kind: Int) : Comparator<RemainingItemRow> {
    override fun compare(a: RemainingItemRow, b: RemainingItemRow): Int =
        compareValuesBy(a, b, { it.productName.lowercase() }, { it.variantName.orEmpty().lowercase() })
}
