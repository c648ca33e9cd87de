package unnamed

import id.selberel.pos.data.dao.StockOpnameDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.StockOpnameItem

/** Stock opname sessions over StockOpnameDao. */
class StockOpnameRepository(db: SelberelDatabase) {
    val dao: StockOpnameDao = db.stockOpnameDao()

    /** The counted items of one session. */
    suspend fun load(opnameId: Long): List<StockOpnameItem> = awaitDecompiled { c -> dao.getItemsByOpname(opnameId, c) }
}
