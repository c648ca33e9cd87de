/*
 * Wraps the semantics key for a progress bar's range info, so callers can pass it around as one
 * typed value.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** androidx.compose.ui.semantics.SemanticsPropertyKey of a ProgressBarRangeInfo (ShapeBuilder.setStyle's key). */
public final class Anchor {
    public final SemanticsPropertyKey<ProgressBarRangeInfo> key;

    public Anchor(SemanticsPropertyKey<ProgressBarRangeInfo> key) {
        this.key = key;
    }
}
