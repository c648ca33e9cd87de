package unnamed

/** A holder of the customer debt repository (PosSuspendTask case 1 adds a debt through it). */
interface DepositRepository2 {
    val debtRepository: DebtRepository
}
