/*
 * Writes a backup into the backup directory under a timestamped name, returning the file, or any
 * caught exception, as a Result.
 */
package id.selberel.pos.util

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun BackupHelper.saveAutoPreRestoreBackupBody(): Result<File> {
    return try {
        val backupDir = backupDirectory()
        // Seconds are the finest unit, so two calls within one second build the same file name.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val backupFile = File(backupDir, "auto-pre-restore-$timestamp.selberel")

        writeBackup(backupFile, false)

        Result.success(backupFile)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
