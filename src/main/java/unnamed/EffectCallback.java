package unnamed;

/** A DisposableEffect's onDispose result; kind 12 turns scanner input off again (DaoResultMapper case 19 turned it on). */
public final class EffectCallback implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;

    public EffectCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        id.selberel.pos.util.ScannerInputManager.setEnabled(false);
    }
}
