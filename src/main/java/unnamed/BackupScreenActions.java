package unnamed;

import android.content.Context;

import id.selberel.pos.util.BackupHelper;
import id.selberel.pos.util.BackupMetadata;

import java.util.List;

/**
 * The backup screen's loaders (PosActionRunner case 2): the backup list (first = the backups newest first, second =
 * loading) and status (first = last_backup_timestamp of selberel_settings, second = the number of backups, third = the
 * backup folder's path).
 */
public final class BackupScreenActions {
    private BackupScreenActions() {
    }

    public static void loadBackupList(AsyncScope scope, BackupHelper helper, MutableValue first, MutableValue second) {
        second.setValue(Boolean.TRUE);
        first.setValue(helper.listBackups());
        second.setValue(Boolean.FALSE);
    }

    public static void loadBackupStatus(AsyncScope scope, BackupHelper helper, MutableValue first, MutableValue second, MutableValue third) {
        first.setValue(helper.getContext().getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getLong("last_backup_timestamp", 0L));
        List<BackupMetadata> backups = helper.listBackups();
        second.setValue(backups.size());
        third.setValue(helper.backupDirectory().getPath());
    }
}
