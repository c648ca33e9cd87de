package unnamed;

/**
 * material3's ExposedDropdownMenuBoxScope (an abstract class) where the package detail's method field casts its scope
 * (PackageDetailScreen case 1): a holder of the real scope; anchor = Modifier.menuAnchor, menu = ExposedDropdownMenu.
 */
public class MenuBoxScope {
    public final androidx.compose.material3.ExposedDropdownMenuBoxScope real;

    public MenuBoxScope(androidx.compose.material3.ExposedDropdownMenuBoxScope real) {
        this.real = real;
    }

    public static ModifierBox anchor(MenuBoxScope scope, androidx.compose.ui.Modifier modifier) {
        return FormJoins.menuAnchor(scope.real, modifier);
    }

    public void menu(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, Object scrollState,
                     boolean matchTextFieldWidth, Object shape, long containerColor, float tonalElevation, Object content,
                     androidx.compose.runtime.Composer composer, int changed, int dflt) {
        FormJoins.exposedMenu(real, expanded, onDismiss, content, composer, 0);
    }
}
