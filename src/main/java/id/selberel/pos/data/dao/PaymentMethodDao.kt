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
}
