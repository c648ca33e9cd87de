package id.selberel.pos.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import id.selberel.pos.data.database.SelberelDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Local backups of the database (as MigrationAssistant uses them): a zip of the database file and its -wal / -shm
 * companions in the app's backup folder, listed newest first by the caller, deleted by uri.
 */
object SimpleBackup {

    /** A backup zip in the backup folder. */
    data class BackupFile(val name: String, val modifiedAt: Long, val uri: Uri, val size: Long)

    private fun folder(context: Context): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, "backups").apply { mkdirs() }

    /**
     * Writes the zip (named [customName], else "selberel-pos-backup-<time>.zip"); the database is checkpointed first so
     * the main file holds every committed row. With [openDestination] (and not [silent]) the folder is offered to a viewer.
     */
    suspend fun createBackup(
        context: Context,
        openDestination: Boolean = false,
        silent: Boolean = false,
        customName: String? = null,
    ): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching {
            val db = SelberelDatabase.getInstance(context).openHelper
            db.writableDatabase.query("PRAGMA wal_checkpoint(FULL)").use { it.moveToFirst() }
            val dbFile = context.getDatabasePath(db.databaseName)
            val out = File(folder(context), customName ?: "selberel-pos-backup-${System.currentTimeMillis()}.zip")
            ZipOutputStream(out.outputStream()).use { zip ->
                for (f in listOf(dbFile, File(dbFile.path + "-wal"), File(dbFile.path + "-shm"))) {
                    if (!f.exists()) continue
                    zip.putNextEntry(ZipEntry(f.name))
                    FileInputStream(f).use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
            val uri = Uri.fromFile(out)
            if (openDestination && !silent) {
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(out.parentFile), "resource/folder")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            uri
        }
    }

    /** createBackup without a viewer, waited for (SupportActions' finish-migration steps). */
    @JvmStatic
    fun backup(context: Context) {
        kotlinx.coroutines.runBlocking { createBackup(context, silent = true) }.getOrThrow()
    }

    /** The backup zips in the backup folder. */
    fun listBackups(context: Context): List<BackupFile> =
        folder(context).listFiles { f -> f.isFile && f.name.endsWith(".zip") }.orEmpty()
            .map { BackupFile(it.name, it.lastModified(), Uri.fromFile(it), it.length()) }

    /** Deletes a backup of the backup folder; false for anything else. */
    fun deleteBackup(context: Context, uri: Uri): Boolean {
        val path = uri.path ?: return false
        val file = File(path)
        if (file.parentFile?.canonicalPath != folder(context).canonicalPath) return false
        return file.delete()
    }

    /** The app a backup file belongs to, when it is another app's (CoroutineTask case 20 offers "Buka di <label>"). */
    data class OwnerApp(val label: String, val packageName: String)

    /** Null when [fileName] is a backup this screen restores (.selberel or .json), else the message to show. */
    @JvmStatic
    fun validateFileName(fileName: String): String? =
        if (fileName.endsWith(".selberel", true) || fileName.endsWith(".json", true)) null
        else "File harus berformat .selberel atau .json"

    /** The other app a backup named [fileName] belongs to; the project names no other app's file names, so always null. */
    @JvmStatic
    fun detectOwnerApp(fileName: String): OwnerApp? = null
}
