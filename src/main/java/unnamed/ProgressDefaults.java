package unnamed;

/** The composable singleton the stock list's loading card draws (LoadingCardContent). */
public final class ProgressDefaults {
    private ProgressDefaults() {
    }

    public static final androidx.compose.runtime.internal.ComposableLambda progressColors = tra.e(-1907341202, new LoadingCardContent());
}
