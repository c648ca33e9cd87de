package id.selberel.pos.util

import android.content.Context
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Failure
import unnamed.ae4
import unnamed.js2
import unnamed.uea
import unnamed.xq2
import unnamed.zq2
import unnamed.zz4

/**
 * The app's backup helper (the class itself is not in the first commit; its extension bodies and coroutine
 * pieces are): the members those pieces use. [gson] (plain Gson: the backup rows are entity JSON whose field
 * names are the entity property names) and [database] are what the restore lambdas read rows with and insert
 * them through; [context] gives the content resolver that saveToDownloads copies through.
 */
class BackupHelper(val context: Context) {
    /**
     * Puts the images of [file] (a zip) into the app's product_images folder; an image already there is kept unless
     * [overwrite]. The result says how many were restored.
     */
    suspend fun restoreImages(file: File, overwrite: Boolean): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val target = File(context.filesDir, "product_images").apply { mkdirs() }
            var count = 0
            java.util.zip.ZipInputStream(file.inputStream()).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    val out = File(target, File(entry.name).name)
                    if (entry.isDirectory || (out.exists() && !overwrite)) continue
                    java.io.FileOutputStream(out).use { zip.copyTo(it) }
                    count++
                }
            }
            "$count gambar berhasil dipulihkan"
        }
    }

    val database: SelberelDatabase = SelberelDatabase.getInstance(context)

    val gson: Gson = Gson()

    /**
     * Copies [file] to Download/SelbeRel (BackupHelperSaveToDownloadsLambda, run on Dispatchers.IO) and gives its
     * Result<String>, in the compiled shape: BackupHelperSaveToDownloadsContinuation is the frame, and a call
     * through it (file null, sign bit set on label) is the resume after the IO switch. Returns the Result's raw
     * value (the message, or a failure object), or COROUTINE_SUSPENDED.
     */
    fun saveToDownloads(file: File?, continuation: xq2<*>): Any? {
        val frame = if (continuation is BackupHelperSaveToDownloadsContinuation &&
            continuation.label and Int.MIN_VALUE != 0
        ) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            BackupHelperSaveToDownloadsContinuation(this, continuation)
        }
        val boxed: Any?
        when (frame.label) {
            0 -> {
                uea.d(frame.result)
                val source = file!!
                frame.l0 = source
                frame.label = 1
                val call: suspend () -> Any? = {
                    withContext(Dispatchers.IO) {
                        val scope = js2.of(this)
                        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                            BackupHelperSaveToDownloadsLambda(source, this@BackupHelper, null).m(scope, zq2.wrap(c))
                        }
                    }
                }
                @Suppress("UNCHECKED_CAST")
                boxed = call.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)
                if (boxed === COROUTINE_SUSPENDED) return boxed
            }
            1 -> {
                uea.d(frame.result)
                boxed = frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val result = boxed as Result<*>
        return result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull()
    }

    /**
     * Streams one JSON array of backup rows: [insertRow] (one of the BackupHelperStreamTabel3 lambdas) reads the
     * object at the reader's position and inserts it, once per element. Compiled shape:
     * BackupHelperStreamInsertArrayContinuation is the frame (l0 = reader, l1 = insertRow), and a call through it
     * (arguments null, sign bit set on label) is the resume after an insert suspended. Returns Unit or
     * COROUTINE_SUSPENDED.
     */
    fun streamInsertArray(reader: zz4?, insertRow: ae4<xq2<*>, Any?>?, continuation: xq2<*>): Any? {
        val frame = if (continuation is BackupHelperStreamInsertArrayContinuation &&
            continuation.label and Int.MIN_VALUE != 0
        ) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            BackupHelperStreamInsertArrayContinuation(this, continuation)
        }
        val source: zz4
        val row: ae4<xq2<*>, Any?>
        when (frame.label) {
            0 -> {
                uea.d(frame.result)
                source = reader!!
                row = insertRow!!
                source.beginArray()
            }
            1 -> {
                uea.d(frame.result)
                source = frame.l0 as zz4
                @Suppress("UNCHECKED_CAST")
                row = frame.l1 as ae4<xq2<*>, Any?>
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (source.hasNext()) {
            frame.l0 = source
            frame.l1 = row
            frame.label = 1
            if (row.p(frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        source.endArray()
        return Unit
    }
}
