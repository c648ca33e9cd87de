package unnamed

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PurchaseOrderItem

class PurchaseOrderSyncJob(private val items: List<PurchaseOrderItem>, private val database: SelberelDatabase, private val costsMap: q16<Map<Long, Double>>, private val pricesMap: q16<Map<Long, Double>>) {
    suspend fun run() {

            items.forEach { item ->
                val newHPP = costsMap.value[item.itemKey()] ?: return@forEach
                // Ambil harga jual di dalam loop
                val oldPrice = pricesMap.value[item.itemKey()] ?: 0.0

                // Non-positive costs are never written, and an unchanged price causes no database
                // writes.
                if (newHPP > 0 && newHPP != oldPrice) {
                    // This is an exact comparison, so any factor other than 1.0 counts as
                    // non-base.
                    val isBaseUnit = item.conversionFactor() == 1.0

                    // Order matters: the variant branches come first, so the later unitId branches
                    // only see items without a variant.
                    when {
                        // Varian + Unit → update price pada unit
                        item.variantId() != null && item.unitId() != null && !isBaseUnit -> {
                            // The unit price is the full cost of the unit, as in the non-variant
                            // branch.
                            val newUnitPrice = newHPP
                            database.productUnitDao().updatePrice(item.unitId()!!, newUnitPrice)
                        }

                        // Varian + Base Unit → update harga varian + price pada unit
                        item.variantId() != null && item.unitId() != null && isBaseUnit -> {
                            database.productVariantDao().updatePriceAndStockNow(item.variantId()!!, newHPP)
                            database.productUnitDao().updatePrice(item.unitId()!!, newHPP)
                        }

                        // Non-varian + Unit (non-base) → update price pada unit
                        item.unitId() != null && !isBaseUnit -> {
                            database.productUnitDao().updatePrice(item.unitId()!!, newHPP)
                        }

                        // Non-varian + Base Unit → update harga product + price pada unit
                        item.unitId() != null && isBaseUnit -> {
                            database.productDao().updatePriceAndTimestamp(item.productId(), newHPP, System.currentTimeMillis())
                            database.productUnitDao().updatePrice(item.unitId()!!, newHPP)
                        }

                        // Varian tanpa unit_id (fallback) → update harga varian + price pada sellable unit
                        item.variantId() != null -> {
                            database.productVariantDao().updatePriceAndStockNow(item.variantId()!!, newHPP)
                            // Cari satuan yang bisa dijual untuk varian ini dan update price-nya.
                            val units = database.productUnitDao().getUnitsByProductAndVariant(item.productId(), item.variantId()!!)
                            // This takes the first sellable unit whatever its parent, and if there
                            // is none only the variant price changes.
                            val baseUnit = units.find { it.isSellable() }
                            if (baseUnit != null) {
                                database.productUnitDao().updatePrice(baseUnit.id(), newHPP)
                            }
                        }

                        // Non-varian tanpa unit_id (fallback) → update product price + base unit price
                        else -> {
                            database.productDao().updatePriceAndTimestamp(item.productId(), newHPP, System.currentTimeMillis())
                            // Update price satuan dasar yang bisa dijual
                            val units = database.productUnitDao().getUnitsByProductId(item.productId())
                            // Only a sellable unit with no parent counts as the base unit here.
                            val baseUnit = units.find { it.isSellable() && it.parentUnitId() == null }
                            if (baseUnit != null) {
                                database.productUnitDao().updatePrice(baseUnit.id(), newHPP)
                            }
                        }
                    }
                }
            }
    }
}
