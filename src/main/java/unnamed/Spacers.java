package unnamed;

/** foundation-layout's SpacerKt under another holder name: (composer, modifier) = Spacer(modifier), as gpa.a (transactionIcon, an app icon, is left out). */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier) */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        gpa.a(composer, modifier);
    }

    /** Spacer(modifier) */
    public static void space(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        gpa.a(composer, modifier);
    }

    /** The transaction row's icon (a Surface's content): ItemIconContent kind 3 as a composable lambda. */
    public static final xf2 transactionIcon = new xf2(new ItemIconContent(3, null), true, -1127362011);
}
