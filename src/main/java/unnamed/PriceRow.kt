package unnamed

import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant

/** A row of the bulk price edit: a product, a variant or a unit price with the key of its input, or a header. */
sealed class PriceRow {
    abstract val key: String
}

class ProductPriceRow(@JvmField val product: Product) : PriceRow() {
    override val key: String get() = "p" + product.id
}

class VariantPriceRow(@JvmField val variant: ProductVariant) : PriceRow() {
    override val key: String get() = "v" + variant.id
}

class UnitPriceRow(@JvmField val productId: Long, @JvmField val unit: ProductUnit) : PriceRow() {
    override val key: String get() = "u" + unit.id
}

class HeaderPriceRow(@JvmField val title: String) : PriceRow() {
    override val key: String get() = "h$title"
}
