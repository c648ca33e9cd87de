package unnamed

import id.selberel.pos.data.dao.BalanceMovementDao
import id.selberel.pos.data.dao.CustomerDepositDao
import id.selberel.pos.data.database.SelberelDatabase

/**
 * The customer deposit repository (CustomerDepositViewModel.depositRepository): the deposit DAO, which
 * Kotlin callers name depositDao and the decompiled deposit screen reads as the field dao, and the
 * balance-movement journal its writes go through.
 */
class BalanceMovementWriter(@JvmField val dao: CustomerDepositDao, val recorder: BalanceMovementRecorder) {
    val depositDao: CustomerDepositDao get() = dao
}

/** The balance-movement journal: the database the movements are written in and its DAO. */
class BalanceMovementRecorder(val database: SelberelDatabase, val balanceMovementDao: BalanceMovementDao)
