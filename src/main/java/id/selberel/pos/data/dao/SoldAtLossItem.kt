package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.Product

/** DAO result row: an active product priced under its purchase price (the loss_making list), with its loss per unit. */
data class SoldAtLossItem(val product: Product) {
    val loss: Double get() = product.purchasePrice - product.sellingPrice
}
