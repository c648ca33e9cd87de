/*
 * Holds one shared BringIntoViewSpec, read once at class initialisation from a release-internal
 * accessor on the companion.
 */
package unnamed;

/** foundation's default BringIntoViewSpec (BringIntoViewSpec.Companion.DefaultBringIntoViewSpec), LocalBringIntoViewSpec's value off TV. */
public final class StandardDeviceConfig {
    private StandardDeviceConfig() {
    }

    public static final androidx.compose.foundation.gestures.BringIntoViewSpec DEFAULT =
            androidx.compose.foundation.gestures.BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
}
