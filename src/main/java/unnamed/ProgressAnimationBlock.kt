package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

// A progress animation's frame block (CartActionsCoroutine kind 0 animates 0f to 1f through it) and the holders it is given.

/** A progress value (0f..1f) kept as snapshot state. */
class ProgressHolder(initial: Float = 0f) {
    var value by mutableFloatStateOf(initial)

    /** The content drawn for a key with the current value (ComposeLambda kind 18). */
    @androidx.compose.runtime.Composable
    fun content(key: Any?, content: ComposableLambda2) {
        content.call(key, value, androidx.compose.runtime.currentComposer, 0)
    }
}

/** A step counter kept as snapshot state. */
class StepHolder(initial: Int = 0) {
    var value by mutableIntStateOf(initial)
}

/** What a progress animation drives. */
interface FrameTarget

/** Told the progress of each frame. */
fun interface FrameCallback {
    fun onFrame(target: FrameTarget, progress: Float)
}

/** animate's (value, velocity) block: each frame's value becomes first's progress and goes to the callback. */
class ProgressAnimationBlock(
    val first: ProgressHolder,
    val second: ProgressHolder,
    val step: StepHolder,
    val scope: CoroutineScope,
    val secondStep: StepHolder,
    val callback: FrameCallback,
    val target: FrameTarget,
    val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        first.value = value
        callback.onFrame(target, value)
    }
}
