package unnamed;

/** material3 Button as the decompiled code calls it: show(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, composer, changed, default), as FormJoins.filledButton. */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void show(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                            Object colors, Object elevation, Object contentPadding, Object content,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        FormJoins.filledButton(onClick, modifier, (dflt & 4) != 0 || enabled, contentPadding, content, composer, 0);
    }
}
