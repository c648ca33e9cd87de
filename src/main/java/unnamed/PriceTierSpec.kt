package unnamed

/** An extra unit of a product on the form: name, conversion to the base unit, cost, credit price, selling price, barcode. */
data class PriceTierSpec(
    val name: String,
    val conversion: Double,
    val cost: Double?,
    val creditPrice: Double?,
    val price: Double?,
    val barcode: String? = null,
)

/** ProductCreateCoroutine's name for an extra unit of a product without variants. */
typealias ProductUnitEntry = PriceTierSpec
