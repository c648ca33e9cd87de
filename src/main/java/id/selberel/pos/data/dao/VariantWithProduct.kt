package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.ProductVariant

/** DAO result row named by ProductVariantDao_Impl: a variant with its product's name, unit and decimal flag. */
data class VariantWithProduct(
    val variant: ProductVariant = ProductVariant(),
    val productName: String = "",
    val productUnit: String = "pcs",
    val productAllowDecimal: Boolean = false,
)
