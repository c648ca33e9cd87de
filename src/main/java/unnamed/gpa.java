package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** foundation-layout's SpacerKt: a(composer, modifier) = Spacer(modifier). */
public final class gpa {
    private gpa() {}

    public static void a(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerKt.Spacer(ModifierBox.unwrap(modifier), composer, 0);
    }
}
