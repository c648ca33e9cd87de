/*
 * Writes a backup under backupFileName(), then prunes, returning the file or a caught exception as
 * a Result.
 */
package id.selberel.pos.util

import java.io.File

internal suspend fun BackupHelper.saveBackupToLocalStorageBody(): Result<File> {
    return try {
        val backupDir = backupDirectory()
        val backupFile = File(backupDir, backupFileName())
        writeBackup(backupFile, false)
        // Runs only after the write succeeds; if pruning throws, the result is a failure though
        // the file exists.
        pruneBackups("data")
        Result.success(backupFile)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
