package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ImageVector under its obfuscated name: a wrapper of the library's vector (ImageVector is final); tp4 unwraps it for Icon. ImagePainter is the same wrapper under another name. */
public class rr4 {
    public final ImageVector real;

    public rr4(ImageVector real) {
        this.real = real;
    }

    /** The library's ImageVector behind a wrapper (or the argument itself). */
    public static ImageVector unwrap(Object vector) {
        return vector instanceof rr4 ? ((rr4) vector).real : (ImageVector) vector;
    }

    @Override public boolean equals(Object o) { return o instanceof rr4 ? ((rr4) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
