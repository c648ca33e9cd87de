package unnamed

import id.selberel.pos.data.entity.ProductUnit

/** copy(...) of a unit under the unit form's names (name, price, costPrice) for unitName, sellingPrice, purchasePrice. */
fun ProductUnit.copy(
    name: String = unitName,
    conversionRate: Double = this.conversionRate,
    barcode: String? = this.barcode,
    price: Double? = sellingPrice,
    costPrice: Double? = purchasePrice,
    updatedAt: Long = this.updatedAt,
): ProductUnit = copy(
    unitName = name, conversionRate = conversionRate, barcode = barcode,
    sellingPrice = price, purchasePrice = costPrice, updatedAt = updatedAt,
)
