/*
 * Adapts a value callback for backup import: invoke casts the incoming value to String and
 * forwards it, with the held source and continuation plus the constant 27, to
 * BackupHelper$importFromBackupData$2.runCallback, then returns the unit value.
 */
package id.selberel.pos.util;

import unnamed.IntHolder;
import unnamed.UnitValue;
import unnamed.ValueCallback;

public final class BackupImportCallback implements ValueCallback {

    public final IntHolder source;
    public final ValueCallback continuation;

    public BackupImportCallback(IntHolder source, ValueCallback continuation) {
        this.source = source;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object value) {
        BackupHelper$importFromBackupData$2.runCallback(27, continuation, source, (String) value);
        return UnitValue.INSTANCE;
    }
}
