package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** compose-ui's ContentScale.Companion under another holder name. */
public final class ContentScales {
    private ContentScales() {
    }

    /** ContentScale.Fit */
    public static final ContentScale Fit = ContentScale.Companion.getFit();
}
