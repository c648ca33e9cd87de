package unnamed

/** The names the product form's Kotlin files give a WholesaleUnit (a unit row of the form). */
typealias UnitEntry = WholesaleUnit

val WholesaleUnit.name: String get() = unitName
val WholesaleUnit.conversion: Double get() = conversionRate
val WholesaleUnit.tempId: Long get() = id

/** A unit of the form under a temporary id (ProductCopyLoader's named shape). */
fun WholesaleUnit(tempId: Long, name: String, conversionAmount: Double): WholesaleUnit =
    WholesaleUnit(tempId, name, conversionAmount, 0)

/** The named shape ProductVariantLoader uses; [formId] is not read (it keeps the Java constructor the positional choice). */
@Suppress("UNUSED_PARAMETER")
fun WholesaleUnit(id: Long, unitName: String, conversionRate: Double, isActive: Boolean, barcode: String?, formId: Long = id): WholesaleUnit =
    WholesaleUnit(id, unitName, conversionRate, isActive, barcode)
