package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 Surface as the decompiled code calls it, through MaterialBridge's joins with the real parameter lists:
 * a = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
 * changed, default); c = the clickable Surface(onClick, modifier, enabled, shape, color, contentColor,
 * tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, default), whose second
 * changed word (the content's bits) R8 dropped: it is 0.
 */
public final class yo8 {
    private yo8() {}

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
                         float shadowElevation, Object border, Object content,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        MaterialBridge.surface(ModifierBox.unwrap(modifier), shape, color, contentColor, tonalElevation, shadowElevation,
                border instanceof ph0 ? ((ph0) border).real : (BorderStroke) border, (Function2) content, composer, changed, dflt);
    }

    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
                         float tonalElevation, float shadowElevation, BorderStroke border,
                         MutableInteractionSource interactionSource, Object content,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        MaterialBridge.clickableSurface(onClick, ModifierBox.unwrap(modifier), enabled, shape, color, contentColor,
                tonalElevation, shadowElevation, border, interactionSource, (Function2) content, composer, changed, 0, dflt);
    }
}
