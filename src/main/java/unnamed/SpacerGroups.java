package unnamed;

/** An R8-outlined step (ProductBatchContent kind 1): a Spacer(Modifier.height(height)), then the open group ends. */
public final class SpacerGroups {
    private SpacerGroups() {
    }

    public static void spacerAndEnd(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, boolean isNode) {
        Spacers.spacer(composer, Padding.height(modifier, height));
        composer.endReplaceGroup();
    }
}
