package unnamed

import id.selberel.pos.data.dao.CustomerOrderDao

/**
 * What CustomerOrderItemSaver saves customer orders through: something that holds the customer
 * order DAO (the only member the callers read). The class behind it is not in the first commit.
 */
interface BalanceStore {
    val customerOrderDao: CustomerOrderDao
}
