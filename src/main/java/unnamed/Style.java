/*
 * Wraps one ProgressBarRangeInfo in a holder class. PRESET holds the indeterminate range and is
 * built once, when the class loads.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;

/** androidx.compose.ui.semantics.ProgressBarRangeInfo (a final class, so held): PRESET = ProgressBarRangeInfo.Indeterminate. */
public final class Style {
    public static final Style PRESET = new Style(ProgressBarRangeInfo.Companion.getIndeterminate());

    public final ProgressBarRangeInfo value;

    public Style(ProgressBarRangeInfo value) {
        this.value = value;
    }
}
