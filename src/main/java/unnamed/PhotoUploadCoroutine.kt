package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cropped photo of PosActionContinuation case 7, as the default case handles a picked one: the crop's Uri goes into
 * [uri], its copy in the app's files into [path]; a copy that fails says so. The case's other two states are kept but
 * not read (no file shows their part).
 */
class PhotoUploadCoroutine(
    private val context: Context, private val picked: Uri, private val messages: ErrorDialogs,
    @JvmField val uri: q16<Any?>, @JvmField val path: q16<Any?>, @JvmField val third: q16<*>, @JvmField val fourth: q16<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        uri.value = picked
        val copied = withContext(Dispatchers.IO) { FileStorage.copyToStorage(context, picked, "user_photos") }
        if (copied == null) ErrorDialogs.show(messages, "Gagal menyimpan foto") else path.value = copied
        return kotlin.Unit
    }
}
