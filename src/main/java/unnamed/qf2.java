package unnamed;

import android.graphics.Typeface;

/** Compose's platform typeface resolver: l creates the default family, o a named one, for a weight and style. */
public interface qf2 {
    Typeface l(za4 weight, int style);

    Typeface o(pg4 family, za4 weight, int style);
}
