package unnamed

import androidx.compose.material3.Text

/** The unit form's price refusal (ProductBatchContent kind 0, kind 5): the error state's text, as the field's supporting text. */
class ErrorContentLambda(@JvmField val error: MutableState<*>, @JvmField val kind: Int) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any = drawWith(composer) {
        Text(error.value as? String ?: "")
    }
}
