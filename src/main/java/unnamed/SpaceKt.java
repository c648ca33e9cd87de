package unnamed;

/** material3 HorizontalDivider(modifier, thickness, color, composer, changed, default) under the name SpaceKt, as dw9.a. */
public final class SpaceKt {
    private SpaceKt() {
    }

    public static void render(androidx.compose.ui.Modifier modifier, float thickness, long color,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        dw9.a(modifier, thickness, color, composer, changed, dflt);
    }
}
