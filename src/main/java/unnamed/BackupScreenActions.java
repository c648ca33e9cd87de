package unnamed;

import id.selberel.pos.util.BackupHelper;

/** The backup screen's loaders (PosActionRunner case 2): the backup list and status; their reads are not recovered, so they change nothing. */
public final class BackupScreenActions {
    private BackupScreenActions() {
    }

    public static void loadBackupList(AsyncScope scope, BackupHelper helper, MutableValue first, MutableValue second) {
    }

    public static void loadBackupStatus(AsyncScope scope, BackupHelper helper, MutableValue first, MutableValue second, MutableValue third) {
    }
}
