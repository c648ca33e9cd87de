package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Runs a content for a progress context (ComposeLambda kind 17): run(context, value, step, content) calls the content with the context and the value. */
object ProgressRunner {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun run(context: ProgressContext, value: Any?, step: Int, content: Any?) {
        (content as? ComposableLambda2)?.call(context, value, currentComposer, 0)
    }
}
