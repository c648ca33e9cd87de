package unnamed;

/** The R8-outlined step "end the group or node, then Spacer(modifier.height(height))", as NodeOutlines. */
public final class ComposeSpacing {
    private ComposeSpacing() {
    }

    public static void endNodeWithSpacer(Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height,
                                         androidx.compose.runtime.Composer composer2) {
        NodeOutlines.endNodeWithSpacer(composer, isNode, modifier, height, composer2);
    }
}
