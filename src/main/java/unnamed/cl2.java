package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** compose-ui's platform CompositionLocalsKt under its obfuscated name: l = LocalHapticFeedback (read as ek4 through zf4.k). */
public final class cl2 {
    private cl2() {
    }

    public static final or3<ek4> l = new or3<>(CompositionLocalsKt.getLocalHapticFeedback());

    /** t = LocalSoftwareKeyboardController. */
    public static final or3<Object> t = new or3<>(CompositionLocalsKt.getLocalSoftwareKeyboardController());

    /** n = LocalLayoutDirection. */
    public static final or3<Object> n = new or3<>(CompositionLocalsKt.getLocalLayoutDirection());
}
