package id.selberel.pos.util

import java.io.File

/** A local backup file as the backup list shows it: the file, when it was made, its size. */
data class BackupMetadata(val file: File, val createdAt: Long, val size: Long)
