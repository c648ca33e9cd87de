package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * androidx.compose.ui.semantics.SemanticsPropertyReceiver as a semantics { } lambda sees it (the
 * library creates the real receiver; the join that runs such a lambda wraps it here):
 * setStyle(key, value) = set(key, value) (QueryTask kind 21: progressBarRangeInfo =
 * ProgressBarRangeInfo.Indeterminate, the body of progressSemantics()).
 */
public final class ShapeBuilder implements SemanticsPropertyReceiver {
    public final SemanticsPropertyReceiver receiver;

    public ShapeBuilder(SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public <T> void set(SemanticsPropertyKey<T> key, T value) {
        receiver.set(key, value);
    }

    public final void setStyle(Anchor key, Style value) {
        receiver.set(key.key, value.value);
    }
}
