package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import id.selberel.pos.sync.migration.MigrationServer;

/** What a DisposableEffect undoes when it leaves the composition (kind picks which). 13: stops the migration server the effect started (null when it failed to start). */
public final class MigrationServerResult implements DisposableEffectResult {
    public final int kind;
    public final Object owner;

    public MigrationServerResult(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        if (kind == 13 && owner != null) {
            ((MigrationServer) owner).stop();
        }
    }
}
