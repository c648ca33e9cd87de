package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion members under the obfuscated holder name (fields in the companion's declaration order:
 * u0/v0/w0 Top/CenterVertically/Bottom, x0/y0/z0 Start/CenterHorizontally/End; f TopStart (the Box default),
 * i_2 TopCenter, r TopEnd, Z Center), each wrapped in its obfuscated type (ne0, me0, le0).
 */
public final class ba2 {
    private ba2() {
    }

    public static final ne0 f = new ne0(Alignment.Companion.getTopStart());
    public static final ne0 i_2 = new ne0(Alignment.Companion.getTopCenter());
    public static final ne0 r = new ne0(Alignment.Companion.getTopEnd());
    public static final ne0 Z = new ne0(Alignment.Companion.getCenter());
    public static final me0 u0 = new me0(Alignment.Companion.getTop());
    public static final me0 v0 = new me0(Alignment.Companion.getCenterVertically());
    public static final me0 w0 = new me0(Alignment.Companion.getBottom());
    public static final le0 x0 = new le0(Alignment.Companion.getStart());
    public static final le0 y0 = new le0(Alignment.Companion.getCenterHorizontally());
    public static final le0 z0 = new le0(Alignment.Companion.getEnd());
}
