/*
 * Exposes one shared Anchor for the progress-bar range-info semantics key, created once when the
 * class loads.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

/** Holder of androidx.compose.ui.semantics.SemanticsProperties keys: STYLE = ProgressBarRangeInfo. */
public final class Anchors {
    public static final Anchor STYLE = new Anchor(SemanticsProperties.INSTANCE.getProgressBarRangeInfo());

    private Anchors() {
    }
}
