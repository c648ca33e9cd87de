package unnamed;

/** An outlined tail under the holder name HashMixer: Spacer(modifier.height(height)), then the composer's end of the open group. */
public final class HashMixer {
    private HashMixer() {
    }

    public static void spacedEnd(androidx.compose.ui.Modifier modifier, float height, UiComposer composer, boolean isNode) {
        SpacerComposable.spacer(composer, Padding.height(modifier, height));
        composer.endGroup(isNode);
    }
}
