package unnamed;

/**
 * The app's action row: actionRow(icon, title, description, color, background, onClick, composer, changed, default); the
 * background is the card's own colour when defaulted (mask 16) or 0 (PosScreenParts.actionRow).
 */
public final class ActionButtonComposable {
    private ActionButtonComposable() {
    }

    @SuppressWarnings("unchecked")
    public static void actionRow(Object icon, String title, String description, long color, long background, Object onClick,
                                 androidx.compose.runtime.Composer composer, int changed, int dflt) {
        PosScreenParts.actionRow(icon, title, description, color, (dflt & 16) != 0 ? 0L : background,
                (kotlin.jvm.functions.Function0<Object>) onClick, composer, 0);
    }
}
