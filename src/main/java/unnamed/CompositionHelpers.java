package unnamed;

/** Three group ends outlined by the compiled build, under another holder name (as ComposerHelpers.endGroups). */
public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        ComposerHelpers.endGroups((zf4) composer, first, second, third);
    }
}
