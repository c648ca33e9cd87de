package unnamed;

/**
 * material3 DropdownMenu as the decompiled code calls it: a(expanded, onDismissRequest, modifier, offset, scrollState,
 * properties, shape, containerColor, tonalElevation, content, composer, changed, default); the app's calls leave all
 * but expanded, onDismissRequest and content at their defaults; through CheckboxBridge.dropdownMenu.
 */
public final class vj {
    private vj() {}

    public static void a(boolean expanded, yd4 onDismissRequest, androidx.compose.ui.Modifier modifier, long offset, Object scrollState,
                         Object properties, Object shape, long containerColor, float tonalElevation, Object content,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        CheckboxBridge.dropdownMenu(expanded, (kotlin.jvm.functions.Function0) onDismissRequest,
                ModifierBox.unwrap(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier),
                (kotlin.jvm.functions.Function3) content, composer, 0, 0);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding), SelectableItem.render's shape. */
    public static void b(Object text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Object leadingIcon,
                         boolean enabled, Object colors, Object contentPadding, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        SelectableItem.render(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, composer, changed, dflt);
    }
}
