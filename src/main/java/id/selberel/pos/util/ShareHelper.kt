package id.selberel.pos.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.provider.MediaStore
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.ui.screens.transaction.TransactionReceipt
import id.selberel.pos.util.printer.EscPosUtils
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.buildDeliveryNoteText
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CustomerLookup2

/**
 * Shares a stored sale's receipt with another app (Android's share sheet): as text, or as a PDF page
 * saved under Download/SelbeRel; and a saved file (shareFile). The receipt is the printed one (TransactionReceipt.text).
 */
object ShareHelper {

    /** Shares the receipt of transaction [transactionId] as plain text. */
    suspend fun shareReceipt(context: Context, transactionId: Long): Result<Unit> = runCatching {
        val text = receiptText(context, transactionId)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startChooser(context, send)
    }

    /** Shares the receipt of transaction [transactionId] as a PDF (Android 10 and later: saved to Downloads). */
    suspend fun sharePdf(context: Context, transactionId: Long): Result<Unit> = runCatching {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { "PDF hanya bisa dibagikan di Android 10 ke atas" }
        val lines = receiptText(context, transactionId).split("\n")
        val uri = withContext(Dispatchers.IO) {
            val paint = Paint().apply { typeface = Typeface.MONOSPACE; textSize = 9f }
            val lineHeight = 12f
            val width = (lines.maxOfOrNull { paint.measureText(it) } ?: 0f).toInt() + 24
            val document = PdfDocument()
            val page = document.startPage(PdfDocument.PageInfo.Builder(maxOf(width, 200), (lines.size * lineHeight + 24).toInt(), 1).create())
            lines.forEachIndexed { i, line -> page.canvas.drawText(line, 12f, 12f + (i + 1) * lineHeight, paint) }
            document.finishPage(page)
            try {
                saveToDownloads(context, "struk_$transactionId.pdf", "application/pdf", "Gagal menyimpan PDF") { document.writeTo(it) }
            } finally {
                document.close()
            }
        }
        shareStream(context, uri, "application/pdf")
    }

    /** Shares [file] as [mimeType] (Android 10 and later: a copy saved under Download/SelbeRel, shared as a stream). */
    suspend fun shareFile(context: Context, file: File, mimeType: String): Result<Unit> = runCatching {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { "File hanya bisa dibagikan di Android 10 ke atas" }
        val uri = withContext(Dispatchers.IO) {
            saveToDownloads(context, file.name, mimeType, "Gagal menyimpan file") { out -> file.inputStream().use { it.copyTo(out) } }
        }
        shareStream(context, uri, mimeType)
    }

    /** Saves what [write] writes as [name] under Download/SelbeRel (also the label PDF's save); [failure] when the store makes no entry. */
    fun saveToDownloads(context: Context, name: String, mimeType: String, failure: String, write: (java.io.OutputStream) -> Unit): android.net.Uri {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, name)
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            put(MediaStore.Downloads.RELATIVE_PATH, "Download/SelbeRel")
        }
        val target = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: throw IllegalStateException(failure)
        resolver.openOutputStream(target)!!.use(write)
        return target
    }

    /** Starts the share chooser for the stored [uri] of type [mimeType]. */
    private suspend fun shareStream(context: Context, uri: android.net.Uri, mimeType: String) {
        val send = Intent(Intent.ACTION_SEND).setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startChooser(context, send)
    }

    /**
     * Shares the delivery note (Surat Jalan) of transaction [transactionId] as plain text, laid out as
     * the printer prints it; without [includeSignature] the note ends before the signature lines.
     */
    suspend fun shareDeliveryNote(context: Context, transactionId: Long, includeSignature: Boolean): Result<Unit> = runCatching {
        val text = withContext(Dispatchers.IO) {
            val database = SelberelDatabase.getDatabase(context)
            val transaction = database.transactionDao().getTransactionById(transactionId)
                ?: throw IllegalStateException("Transaksi tidak ditemukan")
            val items = database.transactionDao().getItemsByTransactionId(transactionId)
            val customer = CustomerLookup2(transaction, false, context).lookup()
            val settings = ReceiptPrinter(context).loadSettings()
            val markup = buildDeliveryNoteText(
                transaction, items, settings, customer?.name ?: transaction.customerName, customer?.address, customer?.phone,
            )
            val lines = markup.split("\n")
            val shown = if (includeSignature) lines else lines.take(lines.indexOfLast { it.startsWith("[L]Pengirim,") }.let { if (it < 0) lines.size else it })
            val width = EscPosUtils.charsPerLine(settings.paperSize)
            shown.joinToString("\n") { EscPosUtils.layoutLine(it, width).first }.trimEnd()
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startChooser(context, send)
    }

    private suspend fun receiptText(context: Context, transactionId: Long): String {
        val receipt = TransactionReceipt.load(context, transactionId) ?: throw IllegalStateException("Transaksi tidak ditemukan")
        return receipt.text(ReceiptPrinter(context), SessionManager(context).getUserName())
    }

    private suspend fun startChooser(context: Context, send: Intent) = withContext(Dispatchers.Main) {
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
