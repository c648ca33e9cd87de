package id.selberel.pos.util

import android.content.Context
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.File
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.coroutineScope
import unnamed.IntHolder
import unnamed.ValueCallback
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

    /**
     * Zips the product images (the product_images folder and each active product's own image file) into
     * images-<yyyyMMdd_HHmmss>.zip in [ImageBackupMetadata.folder]; the result says how many.
     */
    suspend fun backupImages(): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val own = File(context.filesDir, "product_images").listFiles { f -> f.isFile }.orEmpty().toList()
            val linked = database.productDao().getAllActive().mapNotNull { p -> p.imageUrl?.let(::File)?.takeIf { it.isFile } }
            val images = (own + linked).distinctBy { it.name }
            if (images.isEmpty()) throw IllegalStateException("Tidak ada gambar produk untuk di-backup")
            val folder = ImageBackupMetadata.folder(context).apply { mkdirs() }
            val name = "images-" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".zip"
            java.util.zip.ZipOutputStream(File(folder, name).outputStream()).use { zip ->
                for (image in images) {
                    zip.putNextEntry(java.util.zip.ZipEntry(image.name))
                    image.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
            "${images.size} gambar di-backup ke $name"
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

    /** The folder the local backups (.selberel) are written to; created when missing. */
    fun backupDirectory(): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, "backup_data").apply { mkdirs() }

    /** A new backup's name: selberel-<kind>-<yyyyMMdd_HHmmss>.selberel. */
    fun backupFileName(kind: String = "data"): String =
        "selberel-$kind-" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".selberel"

    /** Deletes all but the newest [KEEP_BACKUPS] backups named selberel-<kind>-*.selberel; other files stay. */
    fun pruneBackups(kind: String) {
        backupDirectory().listFiles { f -> f.isFile && f.name.startsWith("selberel-$kind-") && f.name.endsWith(".selberel") }
            .orEmpty().sortedByDescending { it.name }.drop(KEEP_BACKUPS).forEach { it.delete() }
    }

    /** The backups in the backup folder, newest first. */
    fun listBackups(): List<BackupMetadata> =
        backupDirectory().listFiles { f -> f.isFile && f.name.endsWith(".selberel") }.orEmpty()
            .map { BackupMetadata(it, it.lastModified(), it.length()) }.sortedByDescending { it.createdAt }

    /**
     * Writes every table of [BackupData.TABLES] into [file] as one BackupData JSON object, row by row from the
     * database (a boolean field of the entity is written as true/false, so the rows read back as entities);
     * [pretty] indents the JSON.
     */
    suspend fun writeBackup(file: File, pretty: Boolean) = withContext(Dispatchers.IO) {
        val db = database.openHelper.writableDatabase
        val tmp = File(file.path + ".tmp")
        JsonWriter(tmp.bufferedWriter()).use { out ->
            out.isLenient = true
            if (pretty) out.setIndent("  ")
            out.beginObject()
            out.name("version").value(1)
            out.name("createdAt").value(System.currentTimeMillis())
            out.name("deviceId").value(android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID))
            for (table in BackupData.TABLES) {
                val booleans = table.entity.declaredFields.filter { it.type == java.lang.Boolean.TYPE || it.type == java.lang.Boolean::class.java }
                    .map { it.name }.toSet()
                out.name(table.key).beginArray()
                db.query("SELECT * FROM `${table.name}`").use { c ->
                    while (c.moveToNext()) {
                        out.beginObject()
                        for (i in 0 until c.columnCount) {
                            val column = c.getColumnName(i)
                            out.name(column)
                            when {
                                c.isNull(i) -> out.nullValue()
                                column in booleans -> out.value(c.getLong(i) != 0L)
                                c.getType(i) == Cursor.FIELD_TYPE_INTEGER -> out.value(c.getLong(i))
                                c.getType(i) == Cursor.FIELD_TYPE_FLOAT -> out.value(c.getDouble(i))
                                c.getType(i) == Cursor.FIELD_TYPE_BLOB -> out.nullValue()
                                else -> out.value(c.getString(i))
                            }
                        }
                        out.endObject()
                    }
                }
                out.endArray()
            }
            out.endObject()
        }
        if (!tmp.renameTo(file)) {
            tmp.delete()
            throw java.io.IOException("Gagal menulis file backup")
        }
    }

    /** Writes a backup into the backup folder and keeps the newest [KEEP_BACKUPS] (PosActionRunner case 1). */
    suspend fun saveBackupToLocalStorage(): Result<File> = saveBackupToLocalStorageBody()

    /** Writes auto-pre-restore-<time>.selberel into the backup folder, the state before a restore. */
    suspend fun saveAutoPreRestoreBackup(): Result<File> = saveAutoPreRestoreBackupBody()

    /** Restores a backup file (plain JSON, or the legacy encrypted format) through [importFromJson]. */
    suspend fun restoreFromFile(file: File, onProgress: (String) -> Unit): Result<Unit> =
        coroutineScope { restoreFromFileBody(file, this@BackupHelper, onProgress) }

    /**
     * Replaces the rows of every backup table with those of [json] (a BackupData object): the tables are emptied
     * (children first), then each key's array is inserted by streamTabel1, 2 or 3; an unknown key is skipped.
     * [onProgress] gets one message per table.
     */
    suspend fun importFromJson(json: String, onProgress: (String) -> Unit): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val progress = BackupImportCallback(IntHolder(), ValueCallback { onProgress(it as String) })
            val db = database.openHelper.writableDatabase
            db.beginTransaction()
            try {
                for (table in BackupData.TABLES.asReversed()) db.execSQL("DELETE FROM `${table.name}`")
                val reader = zz4(StringReader(json)).apply { isLenient = true }
                reader.beginObject()
                while (reader.hasNext()) {
                    val key = reader.nextName()
                    val handled = streamTabel1(reader, key, progress, zq2.wrap(Continuation<Any?>(EmptyCoroutineContext) {})) == true ||
                        streamTabel2(reader, key, progress, zq2.wrap(Continuation<Any?>(EmptyCoroutineContext) {})) == true ||
                        suspendCoroutineUninterceptedOrReturn<Any?> { c -> streamTabel3(reader, key, progress, zq2.wrap(c)) } == true
                    if (!handled) reader.skipValue()
                }
                reader.endObject()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            Unit
        }
    }

    /** Inserts the array of [key] when it is one of [BackupData.TABLES_1]; false for another key. Compiled shape (never suspends). */
    fun streamTabel1(reader: zz4?, key: String?, progress: ValueCallback?, continuation: xq2<*>): Any? {
        val frame = if (continuation is BackupHelperStreamTabel1Continuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            BackupHelperStreamTabel1Continuation(this, continuation)
        }
        uea.d(frame.result)
        if (frame.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        return insertRows(BackupData.TABLES_1, reader!!, key!!, progress!!)
    }

    /** Inserts the array of [key] when it is one of [BackupData.TABLES_2]; false for another key. Compiled shape (never suspends). */
    fun streamTabel2(reader: zz4?, key: String?, progress: ValueCallback?, continuation: xq2<*>): Any? {
        val frame = if (continuation is BackupHelperStreamTabel2Continuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            BackupHelperStreamTabel2Continuation(this, continuation)
        }
        uea.d(frame.result)
        if (frame.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        return insertRows(BackupData.TABLES_2, reader!!, key!!, progress!!)
    }

    /**
     * Inserts the array of [key] when it is one of [BackupData.TABLES_3], each row read as its entity and inserted
     * through its DAO (the BackupHelperStreamTabel3 lambdas, via streamInsertArray); false for another key. Compiled
     * shape: BackupHelperStreamTabel3Continuation is the frame; returns true, false or COROUTINE_SUSPENDED.
     */
    fun streamTabel3(reader: zz4?, key: String?, progress: ValueCallback?, continuation: xq2<*>): Any? {
        val frame = if (continuation is BackupHelperStreamTabel3Continuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            BackupHelperStreamTabel3Continuation(this, continuation)
        }
        when (frame.label) {
            0 -> {
                uea.d(frame.result)
                val source = reader!!
                val row: ae4<xq2<*>, Any?> = when (BackupData.TABLES_3.firstOrNull { it.key == key }?.name) {
                    "product_batches" -> BackupHelperStreamTabel3Lambda1(this, source, null)
                    "customer_debts" -> BackupHelperStreamTabel3Lambda10(this, source, null)
                    "customer_pricing" -> BackupHelperStreamTabel3Lambda11(this, source, null)
                    "customer_debt_payments" -> BackupHelperStreamTabel3Lambda12(this, source, null)
                    "sub_menu_permissions" -> BackupHelperStreamTabel3Lambda13(this, source, null)
                    else -> return false
                }
                progress!!.invoke("Memulihkan $key...")
                frame.l0 = source
                frame.label = 1
                if (streamInsertArray(source, row, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> uea.d(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return true
    }

    private fun insertRows(tables: List<BackupData.Table>, reader: zz4, key: String, progress: ValueCallback): Boolean {
        val table = tables.firstOrNull { it.key == key } ?: return false
        progress.invoke("Memulihkan $key...")
        val db = database.openHelper.writableDatabase
        val columns = db.query("PRAGMA table_info(`${table.name}`)").use { c ->
            buildSet { while (c.moveToNext()) add(c.getString(c.getColumnIndexOrThrow("name"))) }
        }
        reader.beginArray()
        while (reader.hasNext()) {
            val values = ContentValues()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (name !in columns) {
                    reader.skipValue()
                    continue
                }
                when (reader.peek()) {
                    JsonToken.NULL -> { reader.nextNull(); values.putNull(name) }
                    JsonToken.BOOLEAN -> values.put(name, if (reader.nextBoolean()) 1 else 0)
                    JsonToken.NUMBER -> {
                        val number = reader.nextString()
                        number.toLongOrNull()?.let { values.put(name, it) } ?: values.put(name, number.toDouble())
                    }
                    JsonToken.STRING -> values.put(name, reader.nextString())
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            db.insert(table.name, SQLiteDatabase.CONFLICT_REPLACE, values)
        }
        reader.endArray()
        return true
    }

    companion object {
        /** How many selberel-<kind>-*.selberel backups pruneBackups keeps. */
        const val KEEP_BACKUPS = 5
    }
}
