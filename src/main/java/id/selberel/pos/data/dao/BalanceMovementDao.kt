package id.selberel.pos.data.dao

/** DAO of `balance_movements` (the cash balance ledger). */
interface BalanceMovementDao {
    /** The current balance: the sum of all movement amounts (0 with no movements). */
    suspend fun getBalance(): Double

    /** The newest movements first, at most [limit] of them. */
    suspend fun getRecent(limit: Int): List<id.selberel.pos.data.entity.BalanceMovement>
}
