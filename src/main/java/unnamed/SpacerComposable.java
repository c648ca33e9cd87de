/*
 * Four entry points under different names, each passing the composer and modifier unchanged to
 * gpa.a. Behaviour changes belong in gpa.a, since every name here reaches it.
 */
package unnamed;

/** foundation-layout's SpacerKt under another holder name: (composer, modifier) = Spacer(modifier), as gpa.a. */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    /** Spacer(modifier) */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        gpa.a(composer, modifier);
    }

    /** Spacer(modifier) */
    public static void render(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        gpa.a(composer, modifier);
    }

    /** Spacer(modifier) */
    public static void place(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        gpa.a(composer, modifier);
    }

    /** Spacer(modifier) */
    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // The composer comes first and the modifier second, the reverse of the usual
        // Spacer(modifier) order.
        gpa.a(composer, modifier);
    }
}
