package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * ui-text's TextFieldValue as the decompiled code holds it (final in the library, so wrapped: real); a is its
 * annotatedString as the lines read it (a.f = AnnotatedString.text). bw2 hands these to the app's onValueChange.
 */
open class zw8(@JvmField val real: TextFieldValue) {
    @JvmField val a: AnnotatedText = AnnotatedText(real.text)

    /** TextFieldValue(text, selection, composition) with its default mask: selection is a packed TextRange (lsa.c). */
    constructor(text: String, selection: Long, mask: Int) :
        this(TextFieldValue(text, TextRange((selection shr 32).toInt(), (selection and 0xFFFFFFFFL).toInt())))

    /** AnnotatedString as read: f = text. */
    class AnnotatedText(@JvmField val f: String)

    override fun equals(other: Any?): Boolean = other is zw8 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    /** The selection as a packed TextRange (start in the high 32 bits). */
    @JvmField val b: Long = (real.selection.start.toLong() shl 32) or (real.selection.end.toLong() and 0xFFFFFFFFL)
}
