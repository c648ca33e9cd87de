package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap

/** A picture from its source (a file path) with a remove button; nothing drawn when the file can't be read. */
object ImagePreview {
    @JvmStatic
    @Composable
    fun render(description: String, source: ImageSource, onRemove: Action, modifier: Modifier2?) {
        Column(modifier ?: Modifier) {
            val bitmap = source.path?.let { android.graphics.BitmapFactory.decodeFile(it) }
            if (bitmap != null) Image(bitmap.asImageBitmap(), description)
            TextButton({ onRemove.invoke() }) { Text("Hapus Foto") }
        }
    }
}
