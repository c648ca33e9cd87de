package unnamed;

/** The composable singleton the history list's loading card draws (LoadingCardContent). */
public final class Data {
    private Data() {
    }

    public static final androidx.compose.runtime.internal.ComposableLambda progressColors = tra.e(1187231467, new LoadingCardContent());
}
