/*
 * Places a fixed-height spacer and hands back a width-limited modifier, so spacing and sizing
 * happen in one call.
 */
package unnamed;

/** An R8-outlined layout step: Spacer(modifier.height(height)), then modifier.fillMaxWidth(fraction) for what follows. */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static ModifierBox spacerThenFillMaxWidth(androidx.compose.ui.Modifier modifier, float height,
                                                     androidx.compose.runtime.Composer composer,
                                                     androidx.compose.ui.Modifier next, float fraction) {
        // The spacer is placed during this call; the returned modifier is built from next, not
        // from modifier.
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        return SizeModifiers.fillMaxWidth(next, fraction);
    }
}
