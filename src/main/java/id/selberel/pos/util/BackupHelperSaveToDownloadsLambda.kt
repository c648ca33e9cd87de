/*
 * Copies a backup file into the shared Downloads/SelbeRel folder and turns the outcome into a
 * success message or an fp7 failure. m builds a fresh instance through u and runs x with Unit. At
 * label 0, x calls saveEntry once and wraps its return value in gp7. saveEntry uses MediaStore on
 * Android 10 (Q) and newer, and a direct file copy on older versions.
 */
package id.selberel.pos.util

import java.io.File
import unnamed.fp7
import unnamed.gp7
import unnamed.j
import unnamed.js2
import unnamed.oe4
import unnamed.qp8
import unnamed.uea
import unnamed.xq2

internal class BackupHelperSaveToDownloadsLambda(
    private val file: File,
    private val helper: BackupHelper,
    completion: xq2<*>?
) : qp8(2, completion), oe4<js2, xq2<*>, Any?> {

    var label: Int = 0

    override fun m(p1: js2, p2: xq2<*>): Any? {
        return (u(p2, p1) as BackupHelperSaveToDownloadsLambda).x(Unit)
    }

    /**
     * scope is ignored; only file, helper and the new completion carry over.
     */
    override fun u(completion: xq2<*>, scope: Any?): xq2<*> {
        return BackupHelperSaveToDownloadsLambda(file, helper, completion)
    }

    override fun x(result: Any?): Any? {
        try {
            if (label == 0) {
                uea.d(result)
                val msg = saveEntry(result)
                return gp7(msg)
            }
            // Any label other than 0 ends here, and x returns null.
            j.v("call to 'resume' before 'invoke' with coroutine")
            return null
        } catch (t: Throwable) {
            throw t
        }
    }

    // Mengembalikan pesan sukses, atau objek kegagalan bila penyimpanan gagal
    private fun saveEntry(unused: Any?): Any {
        return try {
            // The extension match is case-sensitive: backup.zip gets application/zip, while
            // BACKUP.ZIP gets application/octet-stream.
            val mimeType = if (file.extension == "zip") "application/zip" else "application/octet-stream"
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val values = android.content.ContentValues().apply {
                    put(android.provider.MediaStore.Downloads.DISPLAY_NAME, file.name)
                    put(android.provider.MediaStore.Downloads.MIME_TYPE, mimeType)
                    put(android.provider.MediaStore.Downloads.RELATIVE_PATH, "Download/SelbeRel")
                    // IS_PENDING 1 keeps the new entry hidden from other apps until it is reset to
                    // 0 below.
                    put(android.provider.MediaStore.Downloads.IS_PENDING, 1)
                }
                val resolver = helper.context.contentResolver
                // A null Uri from insert returns an fp7 failure before anything is written.
                val uri = resolver.insert(
                    android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, values
                ) ?: return fp7(Exception("Gagal membuat file di Downloads"))
                val out = resolver.openOutputStream(uri)
                if (out != null) {
                    out.use { output ->
                        file.inputStream().use { it.copyTo(output, bufferSize = 8192) }
                    }
                }
                // values is reused, so it is cleared first and the update changes only IS_PENDING,
                // which publishes the finished entry.
                values.clear()
                values.put(android.provider.MediaStore.Downloads.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                "Tersimpan di Downloads/SelbeRel/${file.name}"
            } else {
                @Suppress("DEPRECATION")
                val downloadsDir = java.io.File(
                    android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                    "SelbeRel"
                )
                // Missing folders are created; if creation fails, outputStream throws and the
                // catch below reports it.
                if (!downloadsDir.exists()) downloadsDir.mkdirs()
                // An existing file with the same name is truncated and overwritten.
                val destFile = java.io.File(downloadsDir, file.name)
                file.inputStream().use { input ->
                    destFile.outputStream().use { output -> input.copyTo(output, bufferSize = 8192) }
                }
                "Tersimpan di Downloads/SelbeRel/${file.name}"
            }
        } catch (e: Exception) {
            // Only Exception is caught, and the cause's message is appended to the failure text.
            fp7(Exception("Gagal menyimpan ke Downloads: ${e.message}"))
        }
    }
}
