@file:JvmName("TextFieldHelper")

package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

/** The invoice photo thumbnail of a receiving card: the image file at path (a grey box when it can't be read), tapped to open. */
@Composable
fun show(path: String?, onClick: yd4, modifier: Modifier?) {
    val m = (modifier ?: Modifier).size(56.dp).clickable { onClick.b() }
    val bitmap = path?.let { BitmapFactory.decodeFile(it) }
    if (bitmap != null) Image(bitmap.asImageBitmap(), "Nota supplier", m) else Box(m.background(Color.LightGray))
}
