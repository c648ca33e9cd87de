package unnamed

import id.selberel.pos.data.entity.StockOpname
import kotlinx.coroutines.CoroutineScope

/** What PosDataCoroutine case 10 reads an opname and its item count through. */
interface StockOpnameServices {
    suspend fun getOpname(id: Long): StockOpname?
    suspend fun countItems(opnameId: Long): Int
}

/** The IO blocks of PosDataCoroutine case 10: kind 4 the opname, kind 2 its item count. */
class StockOpnameQuery(
    private val services: StockOpnameServices,
    private val opnameId: Long,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 4) services.getOpname(opnameId) else services.countItems(opnameId)
}
