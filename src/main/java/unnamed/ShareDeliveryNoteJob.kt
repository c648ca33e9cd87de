/*
 * Shares a delivery note through ShareHelper while toggling the shared loading flag. If sharing
 * fails, it shows a long toast with the failure's message or a fixed fallback text.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.pos.util.ShareHelper

internal class ShareDeliveryNoteJob(
    private val context: Context,
    private val noteId: Long,
    private val includeSignature: Boolean,
    private val loadingFlag: MutableState<Boolean>,
    private val messageHost: ma8,
    private val shareMode: Int,
) {
    suspend fun run() {
        loadingFlag.value = true
        // The toast appears only when the returned Result is a failure. The fallback text is used
        // when that failure carries no message.
        ShareHelper.shareDeliveryNote(context, noteId, includeSignature).onFailure {
            showToast(messageHost, context, it.message ?: "Gagal membagikan surat jalan", fa8.Long)
        }
        loadingFlag.value = false
    }
}
