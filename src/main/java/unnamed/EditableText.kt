package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** ui-text's TextFieldValue(text, selection, composition, default mask) under another name (the real class is final, so this holds it); TextRanges.of gives the selection. */
@Suppress("UNUSED_PARAMETER")
class EditableText(@JvmField val real: TextFieldValue) {
    constructor(text: String, selection: Long, mask: Int) : this(TextFieldValue(text, TextRange((selection ushr 32).toInt(), (selection and 0xFFFFFFFFL).toInt())))

    val text: String get() = real.text

    override fun equals(other: Any?): Boolean = other is EditableText && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
