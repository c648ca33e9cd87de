/*
 * Keeps a rolling set of silent database backups and reads the state of a tracked download.
 * runSilentBackup creates a zip with a timestamped, prefixed name through SimpleBackup, records
 * the success time in the preferences file, then calls rotateSilentBackups to delete all but the
 * newest prefixed backups. getDownloadProgress reads a download id from the same preferences file
 * and wraps DownloadManager's status and byte counts in DownloadProgress.
 */
package id.selberel.pos.util

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.MiscHelpers

/**
 * Migration assistant.
 *
 * Runs silent backups that keep only the newest copies, and reports the progress
 * of the APK download tracked under the id stored in [PREFS].
 */
object MigrationAssistant {

    private const val PREFS = "selberel_migrasi"
    private const val KEY_GUIDED_BACKUP_AT = "guided_backup_at"
    private const val KEY_APK_DOWNLOADED_AT = "apk_downloaded_at"
    private const val KEY_LAST_SILENT_BACKUP = "last_silent_backup_at"

    /**
     * Rotation only considers backups whose names start with this prefix, so backups with other
     * names are never deleted by it.
     */
    private const val SILENT_PREFIX = "auto-migrasi-selberel-pos-db"

    const val DEBUG_APK_URL = "https://download.example/dl/pos"
    const val RELEASE_APK_URL = "https://download.example/dl/pos-release"
    const val UPDATE_PAGE_URL = "https://download.example/update?from=debug"
    const val UPDATE_PAGE_URL_RELEASE = "https://download.example/update?from=release"
    const val ADMIN_WHATSAPP_URL = "https://wa.me/620000000000"
    const val RELEASE_APK_FILENAME = "selberel-pos-release.apk"

    // ── Auto backup ──────────────────────────────────────────

    private suspend fun runSilentBackup(context: Context, prefs: SharedPreferences) {
        // The pattern has minute resolution, so two runs within the same minute produce the same
        // file name.
        val stamp = MiscHelpers.formatNow(
            SimpleDateFormat("ddMMyyyy-HHmm", Locale.forLanguageTag("id"))
        )
        val result = SimpleBackup.createBackup(
            context = context,
            openDestination = false,
            silent = true,
            customName = "$SILENT_PREFIX-$stamp.zip",
        )
        // The timestamp and rotation run only after a successful backup, so a failed run never
        // removes older copies.
        if (result.isSuccess) {
            prefs.edit().putLong(KEY_LAST_SILENT_BACKUP, System.currentTimeMillis()).apply()
            rotateSilentBackups(context, keepCount = 2)
        }
    }

    /**
     * Backups are sorted newest first by modification time. With keepCount 2 and five prefixed
     * backups, the three oldest are deleted, and keepCount 0 deletes every one. Any exception
     * stops the loop silently, so some deletions may already have happened.
     */
    suspend fun rotateSilentBackups(context: Context, keepCount: Int) {
        try {
            val list = SimpleBackup.listBackups(context)
                .filter { it.name.startsWith(SILENT_PREFIX) }
                .sortedByDescending { it.modifiedAt }
            list.drop(keepCount).forEach {
                SimpleBackup.deleteBackup(context, it.uri)
            }
        } catch (e: Throwable) {
            // Best-effort cleanup: failures are ignored.
        }
    }

    // ── Download progress ────────────────────────────────────

    data class DownloadProgress(
        val status: Int,
        val downloadedBytes: Long,
        val totalBytes: Long,
    ) {
        val isFailed: Boolean get() = status == android.app.DownloadManager.STATUS_FAILED
        val isSuccessful: Boolean get() = status == android.app.DownloadManager.STATUS_SUCCESSFUL
        /**
         * For 512 of 2048 bytes this gives 0.25, and it gives 0 when the total size is zero or
         * unknown.
         */
        val progress: Float
            get() = if (totalBytes > 0) downloadedBytes.toFloat() / totalBytes.toFloat() else 0f
    }

    @JvmStatic
    fun getDownloadProgress(context: Context): DownloadProgress? {
        // A stored value of -1, or no value at all, means no download is tracked, and the method
        // returns null.
        val downloadId = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getLong("download_id", -1L)
        if (downloadId < 0) return null
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        val cursor = dm.query(android.app.DownloadManager.Query().setFilterById(downloadId))
        cursor.use {
            // This returns null when no row matches the id. cursor.use closes the cursor on every
            // return path.
            if (!it.moveToFirst()) return null
            return DownloadProgress(
                status = it.getInt(it.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_STATUS)),
                downloadedBytes = it.getLong(it.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)),
                totalBytes = it.getLong(it.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES)),
            )
        }
    }

}
