package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.StockLoad
import id.selberel.pos.data.entity.StockLoadItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ResultKt
import unnamed.awaitDecompiled
import unnamed.c87
import unnamed.m15
import unnamed.n15
import unnamed.q15
import unnamed.qp8
import unnamed.x83
import unnamed.xq2
import unnamed.xq7
import unnamed.zq2

/**
 * Room DAO of stock_loads / stock_load_items. The abstract members are the first commit's
 * StockLoadDao_Impl.java methods in their decompiled shape (the query each one runs is the kind it
 * passes to cf8 / pe8, see notes/data.md 2.3; several names do not describe the query). The
 * suspend members below are the names Kotlin callers use; each reaches the decompiled member.
 */
interface StockLoadDao {
    fun getAllLoads(continuation: xq2<*>): Any?

    fun countItemsByLoad(loadId: Long, continuation: c87<*>): Any?

    fun insertItem(item: StockLoadItem, continuation: qp8): Any?

    fun getByLoadNumber(number: String, continuation: m15<*>): Any?

    fun getItemsByLoad(id: Long, continuation: zq2): Any?

    fun insertLoad(load: StockLoad, continuation: qp8): Any?

    fun observeTransactionsByLoad(id: Long): xq7<*>

    fun getSoldQtyByLoad(id: Long, continuation: zq2): Any?

    fun getLoadCount(id: Long, continuation: zq2): Any?

    fun observeAll(): xq7<*>

    fun observeById(id: Long): xq7<*>

    fun observeItemsByTransaction(id: Long): xq7<*>

    fun findByNumberSuspend(number: String, continuation: x83<*>): Any?

    fun observeItemsByLoad(loadId: Long): xq7<*>

    fun getTransactionsByLoad(id: Long, continuation: zq2): Any?

    fun observeTransactionTotalByLoad(id: Long): xq7<*>

    fun findLoadById(id: Long, continuation: n15<*>): Any?

    fun observeActiveLoad(id: Long): xq7<*>

    fun updateLoad(load: StockLoad, continuation: qp8): Any?

    fun getItemTotal(loadId: Long, continuation: q15<*>): Any?

    fun getAllItems(continuation: xq2<*>): Any?

    fun updateItem(item: StockLoadItem, continuation: q15<*>): Any?

    /** All stock loads, newest loadedAt first, as a Flow (pe8 kind 6). */
    @Suppress("UNCHECKED_CAST")
    fun getAll(): xq7<List<StockLoad>> = observeAll() as xq7<List<StockLoad>>

    /** The stock_loads row by id (cf8 kind 4, present as getTransactionsByLoad); the caller resumes on its own dispatcher (PosSuspendTask case 3 sets LiveData after it). */
    suspend fun getById(id: Long): StockLoad? = withContext(Dispatchers.IO) { awaitDecompiled { c -> getTransactionsByLoad(id, c) } }

    /** Same lookup as getById. */
    suspend fun findById(id: Long): StockLoad? = getById(id)

    /** Latest ON_ROUTE load of a sales user (cf8 kind 2, present as findLoadById). */
    suspend fun findLatest(salesUserId: Long): StockLoad? = awaitDecompiled { c -> findLoadById(salesUserId, c as n15<*>) }

    /** Items of a load, by productName (cf8 kind 6, present as getSoldQtyByLoad). */
    suspend fun getItems(loadId: Long): List<StockLoadItem> = awaitDecompiled { c -> getSoldQtyByLoad(loadId, c) }

    /** Sold quantity per product/variant of a load (cf8 kind 9, present as getItemsByLoad). */
    suspend fun getSoldQuantities(loadId: Long): List<SoldQuantity> = awaitDecompiled { c -> getItemsByLoad(loadId, c) }

    /** Writes the whole row (present as updateLoad); the caller resumes on its own dispatcher, as after getById. */
    suspend fun update(load: StockLoad): Unit = withContext(Dispatchers.IO) { awaitDecompiled { c -> updateLoad(load, lambdaFrame(c)) } }
}

/** A pass-through qp8 frame over c, for the members that take their continuation as a qp8. */
private fun lambdaFrame(c: zq2): qp8 = object : qp8(1, c) {
    override fun x(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        return result
    }
}
