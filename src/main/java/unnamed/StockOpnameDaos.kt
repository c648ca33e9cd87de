package unnamed

import id.selberel.pos.data.dao.StockOpnameDao
import id.selberel.pos.data.entity.StockOpname
import id.selberel.pos.data.entity.StockOpnameItem
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The suspend names the stock opname code (StockOpnameCreator, StockOpnameApplier, the screens) uses on the Java
// interface StockOpnameDao.

/** A qp8 frame over this coroutine, for the DAO's writes that take one. */
private suspend fun <T> awaitWrite(call: (qp8) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        call(object : qp8(1, continuation) {
            override fun x(result: Any?): Any? {
                ResultKt.throwOnFailure(result)
                return result
            }
        })
    }

suspend fun StockOpnameDao.getById(id: Long): StockOpname? = awaitDecompiled { c -> getById(id, c as r0<*>) }

suspend fun StockOpnameDao.getAll(): List<StockOpname> = awaitDecompiled { c -> getAllOpnames(c as xq2<*>) }

suspend fun StockOpnameDao.getItems(opnameId: Long): List<StockOpnameItem> = awaitDecompiled { c -> getItemsByOpname(opnameId, c) }

/** The highest opname number matching this LIKE pattern, or null. */
suspend fun StockOpnameDao.getLastOpnameNumber(pattern: String): String? =
    awaitDecompiled<List<StockOpname>> { c -> getAllOpnames(c as xq2<*>) }
        .map { it.opnameNumber }.filter { like(it, pattern) }.maxOrNull()

private fun like(value: String, pattern: String): Boolean =
    Regex(pattern.split("%").joinToString(".*") { Regex.escape(it) }).matches(value)

/** How many opnames carry this number (countByNumber). */
suspend fun StockOpnameDao.getOpnameByNumber(number: String): Int =
    awaitDecompiled<Int?> { c -> countByNumber(number, c as gh8<*>) } ?: 0

suspend fun StockOpnameDao.saveOpname(opname: StockOpname): Long = awaitWrite { c -> insertOpname(opname, c) }

/** Inserts a new item (id 0) or updates a stored one. */
suspend fun StockOpnameDao.saveItem(item: StockOpnameItem): Long =
    if (item.id == 0L) awaitWrite { c -> insertItem(item, c) }
    else { awaitWrite<Any?> { c -> updateItem(item, c) }; item.id }

suspend fun StockOpnameDao.countCounted(opnameId: Long): Int = awaitDecompiled<Int?> { c -> countItems(opnameId, c as eh8<*>) } ?: 0

/** Approves a DRAFT opname with its totals; the number of rows changed (0 when it is no longer DRAFT). */
suspend fun StockOpnameDao.updateTotals(opnameId: Long, timestamp: Long, surplusQty: Double, shortageQty: Double, diffValue: Double, itemCount: Int): Int =
    awaitDecompiled<Int?> { c -> updateTotals(opnameId, timestamp, surplusQty, shortageQty, diffValue, itemCount, c as jh8<*>) } ?: 0
