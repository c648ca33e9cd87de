package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.pos.util.CSVHelper

/** The end of a product import: the preview's checked rows are dropped, which closes it. */
object ImportFinisher {
    fun finish(validationState: MutableState<CSVHelper.ValidationResult?>) {
        validationState.value = null
    }
}
