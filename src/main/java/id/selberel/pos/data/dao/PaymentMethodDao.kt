package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.PaymentMethod

/** DAO of `payment_methods`. */
interface PaymentMethodDao {
    suspend fun insert(paymentMethod: PaymentMethod): Long

    /** Every payment method, active or not, by id. */
    suspend fun getAll(): List<PaymentMethod>

    suspend fun getAllPaymentMethods(): List<PaymentMethod> = getAll()

    suspend fun getByName(name: String): PaymentMethod?

    /** The payment method with the lowest id. */
    suspend fun getFirst(): PaymentMethod?

    suspend fun getById(id: Long): PaymentMethod?

    /** The method's name and flags (the payment method form). */
    suspend fun update(paymentMethod: PaymentMethod)

    /** Turns a method on or off (the payment method list's switch). */
    suspend fun setActive(id: Long, isActive: Boolean)
}
