package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** compose-ui's LayoutDirection under another name (LayoutDirection is final): the same constants, real() gives the library's. */
public enum LayoutDir {
    Ltr,
    Rtl;

    public LayoutDirection real() {
        return this == Ltr ? LayoutDirection.Ltr : LayoutDirection.Rtl;
    }
}
