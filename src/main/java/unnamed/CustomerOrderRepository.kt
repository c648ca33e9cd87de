package unnamed

import id.selberel.pos.data.dao.CustomerOrderDao

/** The customer-order DAO as the order coroutines reach it (orderDao, dao). */
class CustomerOrderRepository(val orderDao: CustomerOrderDao) {
    val dao: CustomerOrderDao get() = orderDao
}
