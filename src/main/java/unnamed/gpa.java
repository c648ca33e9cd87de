package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** foundation-layout's SpacerKt: a(composer, modifier) = Spacer(modifier). */
public final class gpa {
    private gpa() {}

    public static void a(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerKt.Spacer(ModifierBox.unwrap(modifier), composer, 0);
    }

    /** The transaction list's retry buttons' label ("Coba Lagi"): o for the server list, p for the paged list. */
    public static final androidx.compose.runtime.internal.ComposableLambda o = tra.e(-1187004531, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Coba Lagi", (zf4) composer, 0);
        return h99.a;
    });
    public static final androidx.compose.runtime.internal.ComposableLambda p = tra.e(1424185106, (qe4) (scope, composer, changed) -> {
        CartItemEditorParts.PlainText("Coba Lagi", (zf4) composer, 0);
        return h99.a;
    });
}
