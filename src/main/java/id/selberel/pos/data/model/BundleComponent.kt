package id.selberel.pos.data.model

import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant

/** One product line of a bundle in the cart: what it is, how many per bundle, and its price and cost. */
data class BundleComponent(
    val productId: Long,
    val name: String,
    val quantity: Double,
    val variant: ProductVariant?,
    val variantName: String?,
    val unit: ProductUnit?,
    val sku: String?,
    val trackStock: Boolean,
    val unitPrice: Double,
    val costPrice: Double,
    val imageUri: String?,
)
