package unnamed;

/** The app's empty-list message: show(icon, title, message, composer, changed), an icon, title and explanation (PosScreenParts.emptyState). */
public final class EmptyStateComposable {
    private EmptyStateComposable() {
    }

    public static void show(Object icon, String title, String message, androidx.compose.runtime.Composer composer, int changed) {
        PosScreenParts.emptyState(icon, title, message, composer, 0);
    }
}
