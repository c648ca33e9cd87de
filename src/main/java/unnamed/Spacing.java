package unnamed;

/** foundation-layout's Spacer(modifier) under another holder name (as gpa.a). */
public final class Spacing {
    private Spacing() {
    }

    public static void add(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        gpa.a(composer, modifier);
    }
}
