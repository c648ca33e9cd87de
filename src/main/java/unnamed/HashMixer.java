package unnamed;

/** An outlined tail under the holder name HashMixer: Spacer(modifier.height(height)), then the composer's end of the open group. */
public final class HashMixer {
    private HashMixer() {
    }

    public static void spacedEnd(androidx.compose.ui.Modifier modifier, float height, UiComposer composer, boolean isNode) {
        SpacerComposable.spacer(composer, Padding.height(modifier, height));
        composer.endGroup(isNode);
    }

    /** Three nodes or groups end, innermost first (as NodeOutlines.endNodes). */
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) {
        NodeOutlines.endNodes(composer, first, second, third);
    }

    /** Spacer(modifier.width(width)) in a row, then MaterialTheme.typography. */
    public static h89 spacerThenTypography(androidx.compose.ui.Modifier modifier, float width, androidx.compose.runtime.Composer composer,
                                           androidx.compose.runtime.Composer composer2) {
        Spacers.spacer(composer, Padding.width(modifier, width));
        return ThemeAccess.typography(composer2);
    }

    /** The outlined hash step (hash + Long.hashCode(value)) * multiplier. */
    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
