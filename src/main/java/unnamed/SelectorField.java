package unnamed;

/** material3 OutlinedButton as the decompiled selectors call it: show(onClick, modifier, enabled, shape, colors, elevation, border, label, composer, changed, default), as FormJoins.selectorButton. */
public final class SelectorField {
    private SelectorField() {
    }

    public static void show(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                            Object colors, Object elevation, Object border, Object label,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        FormJoins.selectorButton(onClick, modifier, (dflt & 4) != 0 || enabled, label, composer, 0);
    }
}
