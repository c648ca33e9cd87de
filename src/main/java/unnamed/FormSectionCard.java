package unnamed;

/** The app's form card under the name StockFormLambda gives it: render is kba.a (same parameters). */
public final class FormSectionCard {
    private FormSectionCard() {
    }

    public static void render(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick,
                              androidx.compose.ui.graphics.Shape shape, boolean flag, int elevation, long containerColor,
                              androidx.compose.foundation.BorderStroke border, boolean flag2, boolean flag3, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        kba.a(modifier, onClick, shape, flag, elevation, containerColor, border, flag2, flag3, content, composer, changed, dflt);
    }
}
