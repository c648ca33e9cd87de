package unnamed;

/** foundation's PivotBringIntoViewSpec, LocalBringIntoViewSpec's value on a leanback (TV) device. */
public final class LeanbackDeviceConfig {
    private LeanbackDeviceConfig() {
    }

    public static final androidx.compose.foundation.gestures.BringIntoViewSpec DEFAULT =
            androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
}
