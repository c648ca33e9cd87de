package unnamed

import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.DrawerTarget
import kotlinx.coroutines.CoroutineScope

/** PosUiLambda kind 4's payment (kind 1): the customer's debt payment through PaymentRepository.submitPayment, into the drawer of the target's shift. */
class SubmitPaymentTask(
    private val viewModel: PaymentRepository,
    private val customerId: Long,
    private val amount: Double,
    private val methodName: String?,
    private val methodId: Long?,
    private val note: String?,
    private val target: DrawerTarget,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val shiftId = ActiveShiftHelper.activeShiftId(viewModel.getApplication<android.app.Application>(), target)
        return viewModel.submitPayment(customerId, amount, methodName ?: "", methodId, note, shiftId, target)
    }
}
