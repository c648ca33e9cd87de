package id.selberel.pos.data.dao

/** One customer's deposit balance (sum of the signed amounts in customer_deposits). */
data class CustomerDepositBalance(
    val customerId: Long = 0,
    val balance: Double = 0.0,
)
