package unnamed

import android.content.Context
import id.selberel.pos.util.ShareHelper

// Shares the receipt and reports a failure through the message sink.
suspend fun shareReceipt(context: Context, receiptId: Long, messageSink: ma8) {
    val r = ShareHelper.shareReceipt(context, receiptId)
    // Only a failed Result shows a message; a null exception message is printed as the text
    // "null".
    r.exceptionOrNull()?.let {
        DiscountEffectRunner.showMessage(messageSink, context, "Gagal bagikan struk: ${it.message}", ToastDuration.Long)
    }
}

// Shares the receipt as a PDF and reports a failure through the message sink.
suspend fun sharePdf(context: Context, receiptId: Long, messageSink: ma8) {
    val r = ShareHelper.sharePdf(context, receiptId)
    // As with receipts, a successful share stays silent.
    r.exceptionOrNull()?.let {
        DiscountEffectRunner.showMessage(messageSink, context, "Gagal bagikan PDF: ${it.message}", ToastDuration.Long)
    }
}
