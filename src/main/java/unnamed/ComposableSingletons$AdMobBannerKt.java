package unnamed;

/** The home tiles' badge background shape as the compiled build held it: RectangleShape as an ym4. */
public final class ComposableSingletons$AdMobBannerKt {
    private ComposableSingletons$AdMobBannerKt() {
    }

    public static final ym4 backgroundShape = ym4.of(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
}
