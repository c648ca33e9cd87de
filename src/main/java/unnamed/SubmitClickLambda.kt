package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/** ExpandableDetailContent's submit click: marks the state active, runs the calculator on the four inputs in scope, reports the result or the failure through the dialogs, then clears the state. */
class SubmitClickLambda(
    @JvmField val activeState: MutableState<Any?>,
    @JvmField val calculator: PriceCalculator,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val dialogs: ErrorDialogs,
    @JvmField val firstInput: MutableState<Any?>,
    @JvmField val secondInput: MutableState<Any?>,
    @JvmField val thirdInput: MutableState<Any?>,
    @JvmField val fourthInput: MutableState<Any?>,
) : Lambda0 {
    override fun invoke(): Any? {
        if (activeState.value == true) return kotlin.Unit
        activeState.value = true
        scope.launch {
            try {
                calculator.submit(firstInput.value, secondInput.value, thirdInput.value, fourthInput.value)?.let { dialogs.showSuccess(it) }
            } catch (e: Exception) {
                dialogs.showError(e.message ?: "Gagal")
            } finally {
                activeState.value = false
            }
        }
        return kotlin.Unit
    }
}
