package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** compose-ui's ContentScale.Companion: a = Crop (the first of its constants). */
public final class jq2 {
    private jq2() {
    }

    public static final ContentScale a = ContentScale.Companion.getCrop();
}
