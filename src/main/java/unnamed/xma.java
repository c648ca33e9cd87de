package unnamed;

/** An outlined action button with an icon and a label, as R8 ordered its parameters: d(changed, default, onClick, composer, icon, modifier, label, enabled-unused). */
public final class xma {
    private xma() {}

    public static void d(int changed, int dflt, Object onClick, androidx.compose.runtime.Composer composer, Object icon,
                         androidx.compose.ui.Modifier modifier, String label, boolean flag) {
        IconTextButtons.iconTextButton((kotlin.jvm.functions.Function0<?>) onClick, icon, label, modifier, true, composer, 0);
    }

    /** An outlined button with only a label: c(label, onClick, modifier, enabled, flag, composer, changed, default); enabled is true where default bit 3 is set. */
    public static void c(String label, Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean flag,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        IconTextButtons.iconTextButton((kotlin.jvm.functions.Function0<?>) onClick, null, label, modifier, (dflt & 8) != 0 || enabled, composer, 0);
    }
}
