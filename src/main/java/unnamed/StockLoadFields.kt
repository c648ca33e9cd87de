package unnamed

import id.selberel.pos.data.dao.SoldQuantity
import id.selberel.pos.data.entity.StockLoad
import id.selberel.pos.data.entity.StockLoadItem

// The names StockLoadViewModel reads on the stock load rows, over the entities' own columns: a load's value is
// its total loaded value; an item's quantity is what was loaded; a sold row's quantity is what was sold.

val StockLoad.value: Double get() = totalLoadValue

val StockLoadItem.quantity: Double get() = qtyLoaded

val SoldQuantity.quantity: Double get() = qtySold
