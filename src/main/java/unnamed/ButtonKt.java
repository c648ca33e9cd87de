package unnamed;

import androidx.compose.material3.ButtonColors;

/**
 * material3's ButtonKt under its own name: outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border,
 * contentPadding, content, composer, changed, default) = OutlinedButton, interactionSource dropped (default bit 8 set);
 * show(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, composer, changed, default) = Button,
 * as FormJoins.filledButton.
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                                      Object colors, Object elevation, Object border, Object contentPadding, Object content,
                                      androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ButtonColors c = colors instanceof mr0 ? ((mr0) colors).real : (ButtonColors) colors;
        androidx.compose.foundation.BorderStroke b = border instanceof OutlineStroke ? ((OutlineStroke) border).real : (androidx.compose.foundation.BorderStroke) border;
        OutlinedButtonBridge.outlinedButton(onClick, modifier == null ? null : ModifierBox.unwrap(modifier), enabled,
                (androidx.compose.ui.graphics.Shape) shape, c, (androidx.compose.material3.ButtonElevation) elevation, b,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, null, (kotlin.jvm.functions.Function3) content, composer, changed,
                dflt | (1 << 8));
    }

    public static void show(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                            Object colors, Object elevation, Object contentPadding, Object content,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        FormJoins.filledButton(onClick, modifier, (dflt & 4) != 0 || enabled, contentPadding, content, composer, 0);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content), as yma.a. */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                              Object colors, Object elevation, Object border, Object contentPadding, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        yma.a(onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding, content, composer, changed, dflt);
    }
    /** The van settlement button's container colour (the app's blue, as pg8.a). */
    public static final long containerColor = pg8.a;

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) under the name render, as yma.a. */
    public static void render(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                              Object colors, Object elevation, Object border, Object contentPadding, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, dflt);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content), as ReturnRowJoins.textButton. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                                  Object colors, Object contentPadding, Object content,
                                  androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ReturnRowJoins.textButton(onClick, modifier, (dflt & 4) != 0 || enabled, contentPadding, content, composer, 0);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content) with elevation and border defaulted by the mask, as yma.a. */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                              Object colors, Object elevation, Object border, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        yma.a(onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, colors, (androidx.compose.material3.ButtonElevation) elevation,
                ph0.unwrap(border), null, content, composer, changed, dflt | (1 << 7));
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content), as yma.a. */
    public static void Button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                              Object colors, Object elevation, Object border, Object contentPadding, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, dflt);
    }
}
