/*
 * Shows one backup file as a card. Both public rows take the file, creation time and size from
 * their own metadata type. They pass these, with the three callbacks, to one shared private
 * layout. That layout puts the file name, a line with date and size, and a row of three text
 * buttons inside a padded, full-width card.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.BackupMetadata
import id.selberel.pos.util.ImageBackupMetadata
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The backup list's rows: a data backup and a picture backup, each with restore, share and delete. */
object BackupScreens {
    @JvmStatic
    @Composable
    fun backupRow(backup: BackupMetadata, onRestore: Action, onShare: Action, onDelete: Action) {
        fileRow(backup.file, backup.createdAt, backup.size, onRestore, onShare, onDelete)
    }

    @JvmStatic
    @Composable
    fun imageBackupRow(backup: ImageBackupMetadata, onRestore: Action, onShare: Action, onDelete: Action) {
        fileRow(backup.file, backup.createdAt, backup.size, onRestore, onShare, onDelete)
    }

    @Composable
    private fun fileRow(file: File, createdAt: Long, size: Long, onRestore: Action, onShare: Action, onDelete: Action) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(file.name, style = MaterialTheme.typography.titleSmall)
                // The date uses an Indonesian locale in day, short month, year and hour:minute
                // form. The size is in whole kilobytes by integer division, so 1023 bytes shows as
                // 0 KB and 2560 bytes as 2 KB.
                Text(
                    SimpleDateFormat("dd MMM yyyy HH:mm", Locale("id", "ID")).format(Date(createdAt)) + " · " + (size / 1024) + " KB",
                    style = MaterialTheme.typography.bodySmall,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The buttons are restore, share and delete, in that order. Each wraps its
                    // Action in a click lambda, so the Action runs only when pressed and never
                    // during composition.
                    TextButton({ onRestore.invoke() }) { Text("Pulihkan") }
                    TextButton({ onShare.invoke() }) { Text("Bagikan") }
                    TextButton({ onDelete.invoke() }) { Text("Hapus") }
                }
            }
        }
    }
}
