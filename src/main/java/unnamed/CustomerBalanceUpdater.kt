package unnamed

import id.selberel.pos.data.entity.Customer

class CustomerBalanceUpdater(
	private val repository: PaymentRepository,
	private val customer: Customer,
	private val amount: Double,
) {
	suspend fun update() {
		// Any exception is printed and rethrown to the caller.
		try {
			repository.database.customerDao().updateBalance(
				customer.id,
				amount,
				System.currentTimeMillis(),
			)
		} catch (e: Exception) {
			e.printStackTrace()
			throw e
		}
	}
}
