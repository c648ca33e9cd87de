package unnamed;

/** The app's card (kba.a, material3 Card) under the name the loading rows call it: show(modifier, onClick, shape, flag, elevation, containerColor, border, flag, flag, content, composer, changed, default). */
public final class LoadingBox {
    private LoadingBox() {
    }

    public static void show(androidx.compose.ui.Modifier modifier, Object onClick, Object shape, boolean flag, int elevation, long containerColor,
                            Object border, boolean flag2, boolean flag3, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        kba.a(modifier, (kotlin.jvm.functions.Function0) onClick, (androidx.compose.ui.graphics.Shape) shape, flag, elevation, containerColor,
                (androidx.compose.foundation.BorderStroke) border, flag2, flag3, content, composer, changed, dflt);
    }
}
