package id.selberel.pos.data.dao

/** DAO of `purchase_orders`: the members callers use (u/CashFlowExcelExport). */
interface PurchaseOrderDao {
    /** Non-cancelled orders whose orderDate lies in [startDate, endDate], with the supplier's name. */
    suspend fun getPurchaseOrdersWithSupplier(startDate: Long, endDate: Long): List<PurchaseOrderWithSupplier>

    /** The highest poNumber so far, or null (u/QueryTask's default case). */
    suspend fun getLastPoNumber(): String?
}
