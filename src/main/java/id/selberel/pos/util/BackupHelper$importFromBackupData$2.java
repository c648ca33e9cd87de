package id.selberel.pos.util;

import unnamed.IntHolder;
import unnamed.ValueCallback;

/** The import's progress step (BackupImportCallback): counts the messages in source and passes each on to continuation. */
public final class BackupHelper$importFromBackupData$2 {
    private BackupHelper$importFromBackupData$2() {
    }

    public static void runCallback(int index, ValueCallback continuation, IntHolder source, String value) {
        source.value++;
        continuation.invoke(value);
    }
}
