package unnamed;

import androidx.compose.runtime.Composer;

/** Card bodies of the backup reminder: 0 = days since the last backup (-1 = never); lastBackup is the holder it was read from. */
public final class BackupReminderContent implements qe4 {
    public final long days;
    public final Object lastBackup;
    public final int index;

    public BackupReminderContent(long days, Object lastBackup, int index) {
        this.days = days;
        this.lastBackup = lastBackup;
        this.index = index;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        if (index != 0) throw new IllegalStateException("BackupReminderContent " + index + " is not built");
        DashboardParts.BackupReminderView(days, (Composer) composer, 0);
        return h99.a;
    }
}
