package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** ui-unit's LayoutDirection constants under the name l85 (compared with LocalLayoutDirection's value). */
public final class l85 {
    private l85() {
    }

    public static final LayoutDirection Rtl = LayoutDirection.Rtl;
}
