package unnamed;

/** The info button as ContentLambdas calls it: show(changed, default, tint, composer, modifier, title, message) -> InfoButtonBridge.infoButton. */
public final class InfoDialogs {
    private InfoDialogs() {}

    public static void show(int changed, int dflt, long tint, Object composer, Object modifier, String title, String message) {
        InfoButtonBridge.infoButton(title, message, (androidx.compose.runtime.Composer) composer, 0);
    }
}
