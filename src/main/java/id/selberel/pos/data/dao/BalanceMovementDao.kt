package id.selberel.pos.data.dao

/** DAO of `balance_movements` (the cash balance ledger). */
interface BalanceMovementDao {
    /** The current balance: the sum of all movement amounts (0 with no movements). */
    suspend fun getBalance(): Double
}
