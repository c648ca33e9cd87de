package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

/** foundation-layout's IntrinsicKt under its obfuscated holder name: g(m, size) = Modifier.height(size) (IntrinsicSize), ModifierBox in and out. */
object isa {
    @JvmStatic
    fun g(m: Modifier, size: IntrinsicSize): ModifierBox = ModifierBox.wrap(ModifierBox.unwrap(m).height(size))
}
