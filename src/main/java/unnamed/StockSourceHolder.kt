package unnamed

import id.selberel.pos.data.entity.Product

/** A query row holding a product (DaoQueryRunner2 kind 9 maps its item). */
class StockSourceHolder(@JvmField val item: Product)
