package unnamed

import androidx.compose.ui.text.style.TextAlign

/** ui-text's TextAlign as the decompiled code builds it (new bu8(value), the value class's packed int; 3 = Center). */
open class bu8(@JvmField val value: Int) {
    val real: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
