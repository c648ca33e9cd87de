package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * ui-graphics' LinearGradient under another name: new GradientBrush(colors, start, end) = Brush.linearGradient(colors,
 * start, end) with the offsets packed; a wrapper of the library's brush (Brush is sealed), unwrapped by Backgrounds.
 */
public class GradientBrush {
    public final Brush real;

    public GradientBrush(java.util.List colors, long start, long end) {
        this.real = CartBridge.linearGradient(colors, start, end);
    }

    /** The library's Brush behind a wrapper (or the argument itself). */
    public static Brush unwrap(Object brush) {
        return brush instanceof GradientBrush ? ((GradientBrush) brush).real : (Brush) brush;
    }

    @Override public boolean equals(Object o) { return o instanceof GradientBrush ? ((GradientBrush) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
