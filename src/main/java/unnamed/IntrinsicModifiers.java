/*
 * Applies foundation-layout's intrinsic height to a modifier by unwrapping it from ModifierBox,
 * passing the real IntrinsicSize held by either size wrapper, and wrapping the result again.
 */
package unnamed;

/** foundation-layout's Modifier.height(IntrinsicSize) (IntrinsicKt.height) under a holder name. */
public final class IntrinsicModifiers {
    private IntrinsicModifiers() {
    }

    public static ModifierBox intrinsicHeight(androidx.compose.ui.Modifier modifier, IntrinsicMode size) {
        return ModifierBox.wrap(androidx.compose.foundation.layout.IntrinsicKt.height(ModifierBox.unwrap(modifier), size.real));
    }

    public static ModifierBox height(androidx.compose.ui.Modifier modifier, IntrinsicExtent size) {
        return ModifierBox.wrap(androidx.compose.foundation.layout.IntrinsicKt.height(ModifierBox.unwrap(modifier), size.real));
    }

    /** Modifier.height(IntrinsicSize), the size as IntrinsicMode. */
    public static ModifierBox height(androidx.compose.ui.Modifier modifier, IntrinsicMode size) {
        // Delegates so that the IntrinsicMode overloads share the body of intrinsicHeight.
        return intrinsicHeight(modifier, size);
    }
}
