package unnamed

import id.selberel.pos.data.entity.Customer

class CustomerBalanceUpdater(
	private val repository: PaymentRepository,
	private val customer: Customer,
	private val amount: Double,
) {
	suspend fun update() {
		// Any exception is printed and swallowed, so callers cannot tell the update failed.
		try {
			repository.database.customerDao().updateBalance(
				customer.id,
				amount,
				System.currentTimeMillis(),
			)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
