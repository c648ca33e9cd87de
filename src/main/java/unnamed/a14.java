package unnamed;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.ui.Modifier;

/**
 * material3's ExposedDropdownMenuBoxScope as InventoryContentLambda case 1 casts it (x7a hands its content one): the
 * MenuBoxScope holder under its obfuscated name; b = Modifier.menuAnchor, a = ExposedDropdownMenu.
 */
public final class a14 extends MenuBoxScope {
    public a14(ExposedDropdownMenuBoxScope real) {
        super(real);
    }

    public static ModifierBox b(a14 scope, Modifier modifier) {
        return anchor(scope, modifier);
    }

    public void a(boolean expanded, yd4 onDismiss, Modifier modifier, Object scrollState, boolean matchTextFieldWidth, Object shape,
                  long containerColor, float tonalElevation, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        menu(expanded, onDismiss, modifier, scrollState, matchTextFieldWidth, shape, containerColor, tonalElevation, content, composer, changed, dflt);
    }
}
