package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** The opname count's quantity as a TextFieldValue (ProductBatchContent kind 1 reads its textState as this): the zw8 wrapper under that name. */
class FieldValue(real: TextFieldValue) : zw8(real) {
    constructor(text: String) : this(TextFieldValue(text, androidx.compose.ui.text.TextRange(text.length)))

    val text: String get() = real.text
}
