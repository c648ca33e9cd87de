package unnamed;

/** The composable ComposableBlock's 11-argument form re-runs; its body is not in the first commit. */
public final class BlockComposables {
    private BlockComposables() {
    }

    public static void block(String title, Function1 style, Function0 content, long startMillis, long endMillis, long stepMillis,
            ModifierChain modifier, boolean enabled, Function0 footer, Composer composer, int flags, int extraFlags) {
        throw new UnsupportedOperationException("BlockComposables.block: not established from the first commit");
    }
}
