/*
 * A composable icon button that draws a painter. Callers may pass a null modifier or null colours;
 * this function replaces them with Modifier and the default icon-button colours before drawing.
 */
@file:JvmName("SmallButtons")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** material3 IconButton(onClick, modifier, enabled, colors) { Icon(icon) }: SliderComposable.smallIconButton's body. */
@Composable
fun iconButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, icon: Painter) {
    // The modifier goes through ModifierBox.unwrap so IconButton receives the library's own
    // Modifier. onClick is wrapped because its result is ignored.
    IconButton(onClick = { onClick.invoke() }, modifier = ModifierBox.unwrap(modifier ?: Modifier), enabled = enabled,
        colors = colors ?: IconButtonDefaults.iconButtonColors()) {
        // The same content description is used whatever painter is passed.
        Icon(icon, contentDescription = "Tambah")
    }
}
