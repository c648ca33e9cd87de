package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** androidx.core.view.WindowInsetsCompat under its compiled name; a.q(left, top, right, bottom) is inset(left, top, right, bottom). */
public class wl9 extends WindowInsetsCompat {
    public final Impl a = new Impl();

    public wl9(WindowInsetsCompat real) {
        super(real);
    }

    /** Wraps the library's insets (a wl9 stays as it is). */
    public static wl9 of(WindowInsetsCompat insets) {
        return insets == null || insets instanceof wl9 ? (wl9) insets : new wl9(insets);
    }

    /** WindowInsetsCompat's implementation object as the files reach it (mImpl). */
    public final class Impl {
        /** inset(left, top, right, bottom): the insets less the given amounts. */
        public wl9 q(int left, int top, int right, int bottom) {
            return of(wl9.this.inset(left, top, right, bottom));
        }
    }
}
