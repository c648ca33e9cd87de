package id.selberel.pos.util

import android.content.Context
import java.io.File

/** A backup of the product images: a zip in the app's image_backups folder. */
data class ImageBackupMetadata(val file: File, val createdAt: Long, val size: Long) {
    companion object {
        fun folder(context: Context): File = File(context.filesDir, "image_backups")

        /** The image backups on the device, the latest first. */
        fun list(context: Context): List<ImageBackupMetadata> =
            (folder(context).listFiles { f -> f.name.endsWith(".zip") } ?: emptyArray())
                .map { ImageBackupMetadata(it, it.lastModified(), it.length()) }
                .sortedByDescending { it.createdAt }
    }
}
