package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimatedValueUpdater(
    private val fromValue: Any?,
    private val toValue: Any?,
    private val controller: ey7,
    private val animatable: o59,
    private val targetValue: Float
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (fromValue != toValue) {
            controller.A()
        } else {
            controller.o = null
            // With equal endpoints and the controller already at that value, it returns early and
            // nothing further runs.
            if (controller.c.value == fromValue) return
        }
        val shouldSnapInitialValue = fromValue != toValue
        if (shouldSnapInitialValue) {
            animatable.p(fromValue)
            animatable.n(0L)

            controller.b.value = fromValue
            animatable.j(targetValue)
        }
        controller.F(targetValue)
        // Only when this check passes is a coroutine launched in the caller's scope; otherwise m
        // is set to Long.MIN_VALUE.
        if (controller.n.i()) {
            scope.launch(block = av(controller, null, 21) as (suspend CoroutineScope.() -> Unit))
        } else {
            controller.m = Long.MIN_VALUE
        }
        controller.I()
        controller.E()
    }
}
