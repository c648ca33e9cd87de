package unnamed;

/** androidx.compose.ui.text.TextStyle under another name: the type of the iy8 wrapper; copyWith is iy8.a (TextStyle.copy$default). */
public interface TextStyleSpec {
    static TextStyle copyWith(Object style, long color, long fontSize, Object fontWeight, Object unused3,
                              long unused4, long unused5, Object unused6, int mask) {
        return iy8.a(style, color, fontSize, fontWeight, unused3, unused4, unused5, unused6, mask);
    }

    /** TextStyle.copy$default, as copyWith. */
    static TextStyle copyOf(Object style, long color, long fontSize, Object fontWeight, Object unused3,
                            long unused4, long unused5, Object unused6, int mask) {
        return iy8.a(style, color, fontSize, fontWeight, unused3, unused4, unused5, unused6, mask);
    }

    /** Arrangement.SpaceBetween */
    ArrangementBox spaceBetween = Arrangements.spaceBetween;

    /** Arrangement.Top */
    VerticalArrangement topArrangement = Arrangements.top;
}
