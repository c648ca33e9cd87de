/*
 * Turns a bundle's items into priced components and maps products to stock figures.
 * bundleComponents walks the items in productId order and looks up each product, variant and unit
 * through the repository's database. It counts the items it drops. productStocks takes a bundle's
 * stock from the stock DAO and a plain product's stock from the product itself.
 */
package unnamed

import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.model.BundleComponent

suspend fun bundleComponents(items: BundleWithItems, repository: ProductRepository): ResolvedBundle {
    // Sorting by productId makes the component order independent of the stored item order.
    val bundleItems = items.items.sortedBy { it.productId }

    val db = repository.database
    val result = mutableListOf<BundleComponent>()
    // Items whose product is missing or inactive, or whose variant no longer exists
    var skipped = 0

    for (item in bundleItems) {
        val product = db.productDao().getById(item.productId)
        if (product == null || !product.isActive) {
            skipped++
            continue
        }
        val variant = item.variantId?.let { db.productVariantDao().getById(it.toLong()) }
        if (item.variantId != null && variant == null) {
            skipped++
            continue
        }
        val unit = item.unitId?.let { db.productUnitDao().getById(it.toLong()) }

        // Without a unit the conversion is 1.0, so the price stays unscaled.
        val conversion = unit?.conversion ?: 1.0
        var price = variant?.price ?: product.price
        // A positive unit price replaces the base price; with a variant it is still scaled by the conversion
        val unitPrice = unit?.price?.takeIf { it.toDouble() > 0.0 }
        // Example with conversion 12: no unit price and a base price of 5000 gives 60000. A unit
        // price of 55000 stays 55000 without a variant and becomes 660000 with one.
        if (unitPrice != null) {
            price = unitPrice.toDouble()
            if (variant != null) {
                price *= conversion
            }
        } else {
            price *= conversion
        }
        // A variant cost price of zero or less falls back to the product's cost price.
        val costPrice = variant?.costPrice?.takeIf { it > 0.0 } ?: product.costPrice

        result.add(
            BundleComponent(
                product.id,
                product.name,
                item.quantity,
                variant,
                variant?.name ?: item.variantName,
                unit,
                product.sku,
                product.trackStock,
                price,
                costPrice,
                product.imageUri
            )
        )
    }

    return ResolvedBundle(items, result, skipped)
}

@Suppress("UNCHECKED_CAST")
suspend fun productStocks(products: yd8<*>, viewModel: ProductListViewModel): Map<Long, Double> {
    val list = products.value as List<Product>
    // associate keeps the last entry when product ids repeat.
    return list.associate { product ->
        val stock = if (product.isBundle) {
            viewModel.repository.stockDao.getBundleStock(product.id)
        } else {
            product.stock
        }
        product.id to stock
    }
}
