package unnamed

import androidx.compose.foundation.layout.wrapContentHeight

/** foundation-layout's size modifiers under this holder name: applyStyle(m) = m.wrapContentHeight(). */
object SizeModifiersKt {
    @JvmStatic
    fun applyStyle(m: androidx.compose.ui.Modifier): ModifierBox = ModifierBox.wrap(ModifierBox.unwrap(m).wrapContentHeight())
}
