package unnamed;

/** Compose UI's Modifier.clip(shape) under another holder name (as uqa.g); the shape is any of the files' shape spellings, a library Shape at run time. */
public final class ClipModifier {
    private ClipModifier() {
    }

    /** Modifier.clip(shape) */
    public static ModifierBox clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return uqa.g(modifier, (androidx.compose.ui.graphics.Shape) shape);
    }
}
