/*
 * Restores a backup from a file by reading all of its text, keeping it as is when it parses as
 * BackupData, otherwise decrypting it through EncryptionHelper, then passing the resulting JSON
 * string and the progress callback to the helper's importFromJson. Any exception along the way is
 * logged and returned as a failed Result instead of being thrown.
 */
package id.selberel.pos.util

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.restoreFromFileBody(
    file: java.io.File,
    helper: BackupHelper,
    onProgress: (String) -> Unit
): Result<Unit> {
    return try {
        android.util.Log.d("BackupHelper", "===== RESTORE FROM FILE START =====")
        android.util.Log.d("BackupHelper", "File: ${file.name}")
        android.util.Log.d("BackupHelper", "Path: ${file.absolutePath}")
        android.util.Log.d("BackupHelper", "Size: ${file.length()} bytes")
        android.util.Log.d("BackupHelper", "Exists: ${file.exists()}")
        android.util.Log.d("BackupHelper", "Can read: ${file.canRead()}")

        // Read file data
        android.util.Log.d("BackupHelper", "Reading data from file...")
        // readText loads the whole file into memory; a missing or unreadable file throws here and
        // is handled by the outer catch.
        val encryptedData = file.readText()
        android.util.Log.d("BackupHelper", "✓ File content read successfully, length: ${encryptedData.length} chars")

        // Try to parse as plain JSON first (new format), then decrypt (old format)
        val jsonString = try {
            android.util.Log.d("BackupHelper", "Attempting to parse as plain JSON (new format)...")
            // Try parsing directly as JSON backup data
            helper.gson.fromJson(encryptedData, BackupData::class.java)
            android.util.Log.i("BackupHelper", "✓ File is plain JSON backup (new format)")
            encryptedData
        } catch (e: Exception) {
            // Not plain JSON, try decrypting (old format)
            android.util.Log.w("BackupHelper", "Not a plain JSON file, trying decryption (old format)...")
            try {
                android.util.Log.d("BackupHelper", "Attempting to decrypt data...")
                // Reached only when parsing throws; if decryption also throws, the message below
                // replaces both exceptions.
                val decrypted = EncryptionHelper.decrypt(encryptedData)
                android.util.Log.d("BackupHelper", "✓ Data decrypted successfully (old format), length: ${decrypted.length} chars")
                decrypted
            } catch (e2: Exception) {
                android.util.Log.e("BackupHelper", "✗ Decryption also failed")
                android.util.Log.e("BackupHelper", "File is neither valid JSON nor valid encrypted backup")
                throw Exception("File backup tidak valid atau rusak. File ini mungkin bukan file backup Selberel yang valid.")
            }
        }

        android.util.Log.d("BackupHelper", "Calling importFromJson()...")
        // Import data
        val result = helper.importFromJson(jsonString, onProgress)
        android.util.Log.d("BackupHelper", "===== RESTORE FROM FILE END =====")

        result
    } catch (e: Exception) {
        android.util.Log.e("BackupHelper", "✗✗✗ RESTORE FROM FILE FAILED ✗✗✗", e)
        android.util.Log.e("BackupHelper", "Error type: ${e.javaClass.simpleName}")
        android.util.Log.e("BackupHelper", "Error message: ${e.message ?: "No error message"}")
        android.util.Log.e("BackupHelper", "Stack trace: ${e.stackTraceToString()}")
        // The caught exception's message is reused, and the fallback naming the exception class
        // applies only when that message is null.
        Result.failure(Exception(e.message ?: "Gagal restore dari file: ${e.javaClass.simpleName}"))
    }
}
