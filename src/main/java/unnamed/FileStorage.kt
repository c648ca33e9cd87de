package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** A picked file copied into the app's own files (PosActionContinuation's photo pick): filesDir/[dir]/<time>.jpg; its path, or null when it can't be read. */
object FileStorage {
    @JvmStatic
    fun copyToStorage(context: Context, uri: Uri, dir: String): String? = runCatching {
        val folder = File(context.filesDir, dir).apply { mkdirs() }
        val target = File(folder, "${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        target.absolutePath
    }.getOrNull()
}
