package id.selberel.pos.data.model

import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Product

/** A product with its category (the pair the product list shows and DaoQueryRunner2 maps). */
data class ProductWithCategory(val product: Product, val category: Category? = null)
