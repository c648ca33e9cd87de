package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion members under the obfuscated holder name (fields in the companion's declaration order:
 * u0/v0/w0 Top/CenterVertically/Bottom, x0/y0/z0 Start/CenterHorizontally/End; f TopStart (the Box default),
 * i_2 TopCenter, r TopEnd, Z Center).
 */
public final class ba2 {
    private ba2() {
    }

    public static final Alignment f = Alignment.Companion.getTopStart();
    public static final Alignment i_2 = Alignment.Companion.getTopCenter();
    public static final Alignment r = Alignment.Companion.getTopEnd();
    public static final Alignment Z = Alignment.Companion.getCenter();
    public static final Alignment.Vertical u0 = Alignment.Companion.getTop();
    public static final Alignment.Vertical v0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical w0 = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal x0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal y0 = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal z0 = Alignment.Companion.getEnd();
}
