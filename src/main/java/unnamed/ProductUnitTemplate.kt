package unnamed

/** A unit shared by all variants of a product (the CSV import's non-base units): conversion to the base unit, name, barcode. */
data class ProductUnitTemplate(val id: Long, val conversionQty: Double, val name: String, val barcode: String?)
