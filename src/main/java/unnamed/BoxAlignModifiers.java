package unnamed;

/** BoxScope's align(modifier, alignment) under the holder name BoxAlignModifiers (as BoxAlign.align). */
public final class BoxAlignModifiers {
    private BoxAlignModifiers() {
    }

    public static ModifierBox align(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return BoxAlign.align(modifier, alignment);
    }
}
