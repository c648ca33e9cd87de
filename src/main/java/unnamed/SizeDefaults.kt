package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Default size of a drawn drawable. The value can't be established from this project's code, so it
 * is Dp.Unspecified (Modifier.size then leaves the size to the layout).
 */
object SizeDefaults {
    val standard: Dp = Dp.Unspecified
}
