package unnamed;

import androidx.compose.material3.ButtonColors;

/**
 * material3 Button under another holder name: draw(onClick, modifier, enabled, shape, colors, contentPadding, content,
 * composer, changed, default), elevation, border and interactionSource dropped by R8 (default bits 5, 6 and 8 set).
 */
public final class Buttons {
    private Buttons() {
    }

    public static void draw(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                            Object colors, androidx.compose.foundation.layout.PaddingValues contentPadding, Object content,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ButtonColors c = colors instanceof mr0 ? ((mr0) colors).real : (ButtonColors) colors;
        MaterialBridge.button(onClick, ModifierBox.unwrap(modifier), enabled, (androidx.compose.ui.graphics.Shape) shape, c, null, null,
                contentPadding, null, (kotlin.jvm.functions.Function3) content, composer, changed, dflt | (1 << 5) | (1 << 6) | (1 << 8));
    }

    /** The same Button under the name button (the same ten arguments). */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                              Object colors, androidx.compose.foundation.layout.PaddingValues contentPadding, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        draw(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, dflt);
    }

    /** The same Button with one of elevation and border given (eleven arguments: the product list's scan button). */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                              Object colors, Object border, androidx.compose.foundation.layout.PaddingValues contentPadding, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, content, composer, changed, dflt);
    }

    /** The same Button with elevation and border kept (nine arguments; interactionSource dropped, default bit 8 set). */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                              Object colors, Object elevation, Object border, androidx.compose.foundation.layout.PaddingValues contentPadding,
                              Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ButtonColors c = colors instanceof mr0 ? ((mr0) colors).real : (ButtonColors) colors;
        androidx.compose.foundation.BorderStroke b = border instanceof OutlineStroke ? ((OutlineStroke) border).real : (androidx.compose.foundation.BorderStroke) border;
        MaterialBridge.button(onClick, ModifierBox.unwrap(modifier), enabled, (androidx.compose.ui.graphics.Shape) shape, c,
                (androidx.compose.material3.ButtonElevation) elevation, b, contentPadding, null,
                (kotlin.jvm.functions.Function3) content, composer, changed, dflt | (1 << 8));
    }

    /** The same Button with border kept (elevation and interactionSource dropped, default bits 5 and 8 set): (..., colors, border, contentPadding, content, ...). */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                              Object colors, Object border, Object contentPadding, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ButtonColors c = colors instanceof mr0 ? ((mr0) colors).real : (ButtonColors) colors;
        androidx.compose.foundation.BorderStroke b = border instanceof OutlineStroke ? ((OutlineStroke) border).real : (androidx.compose.foundation.BorderStroke) border;
        MaterialBridge.button(onClick, ModifierBox.unwrap(modifier), enabled, (androidx.compose.ui.graphics.Shape) shape, c, null, b,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, null, (kotlin.jvm.functions.Function3) content, composer, changed,
                dflt | (1 << 5) | (1 << 8));
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) under this holder (the opname entry's batch toggle), as ButtonKt.textButton. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                                  Object colors, Object contentPadding, Object content,
                                  androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ButtonKt.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, dflt);
    }
}
