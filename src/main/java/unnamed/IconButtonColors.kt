package unnamed

import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/** material3 IconButtonDefaults.iconButtonColors(containerColor, contentColor) as the opname entry's + button takes them; an unspecified container is the theme's primary container. */
object IconButtonColors {
    @JvmStatic
    @Composable
    fun colors(containerColor: Long, contentColor: Long = Color.Unspecified.value.toLong()): androidx.compose.material3.IconButtonColors {
        val container = Color(containerColor.toULong()).takeIf { it.isSpecified } ?: MaterialTheme.colorScheme.primaryContainer
        val content = Color(contentColor.toULong()).takeIf { it.isSpecified } ?: MaterialTheme.colorScheme.onPrimaryContainer
        return IconButtonDefaults.iconButtonColors(containerColor = container, contentColor = content)
    }
}
