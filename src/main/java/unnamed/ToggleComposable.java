package unnamed;

/**
 * material3 DropdownMenu and DropdownMenuItem as the decompiled menus call them: menu(expanded, onDismissRequest, modifier,
 * offset, scrollState, properties, shape, containerColor, tonalElevation, content, composer, changed, default) and
 * menuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, composer, changed, default), as FormJoins.
 */
public final class ToggleComposable {
    private ToggleComposable() {
    }

    public static void menu(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, long offset,
                            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, Object content,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        FormJoins.dropdownMenu(expanded, onDismiss, modifier, content, composer, 0);
    }

    public static void menuItem(Object text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Object leadingIcon,
                                boolean enabled, Object colors, Object contentPadding, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        FormJoins.dropdownItem(text, onClick, modifier, (dflt & 16) != 0 || enabled, composer, 0);
    }

    /** DropdownMenu under the name the variant row calls it (its unit menu). */
    public static void render(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, long offset,
                              Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        menu(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content, composer, changed, dflt);
    }
}
