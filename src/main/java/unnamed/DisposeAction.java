package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import id.selberel.pos.util.ScannerInputManager;

/** DisposableEffect results: kinds 2 and 3 (DaoQueryFunction2 cases 22, 27, which pause the scanner input) un-pause it. */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;

    public DisposeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        ScannerInputManager.setPaused(false);
    }
}
