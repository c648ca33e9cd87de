package unnamed;

/** material3 Card(modifier, shape, colors, elevation, border, content) under the name CardComposable, as Cards.card. */
public final class CardComposable {
    private CardComposable() {
    }

    public static void card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, bz1 colors, Object elevation,
            Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Cards.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
