package unnamed;

/**
 * material3's OutlinedTextFieldDefaults as the decompiled code calls it: o = colors(43 colours, selectionColors at
 * slot 10, composer, changed, default, default) through lv8.outlined; R8 dropped the first four changed words (0), the
 * one kept (the receiver's bits) is not needed by the join.
 */
public final class qv5 {
    private qv5() {
    }

    public static lv8 o(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
                        long c9, Object selectionColors, long c11, long c12, long c13, long c14, long c15,
                        long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23,
                        long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31,
                        long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39,
                        long c40, long c41, long c42, androidx.compose.runtime.Composer composer, int changed,
                        int dflt0, int dflt1) {
        long[] values = {
                c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, 0L, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20,
                c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39,
                c40, c41, c42};
        return lv8.outlined(values, selectionColors, dflt0, dflt1, composer, 0);
    }

    /** o as the stock field calls it, with the first 39 colours (the last four take their defaults). */
    public static lv8 o(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
                        long c9, Object selectionColors, long c11, long c12, long c13, long c14, long c15,
                        long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23,
                        long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31,
                        long c32, long c33, long c34, long c35, long c36, long c37, long c38,
                        androidx.compose.runtime.Composer composer, int changed, int dflt0, int dflt1) {
        return o(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, selectionColors, c11, c12, c13, c14, c15, c16, c17, c18, c19,
                c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, 0L, 0L,
                0L, 0L, composer, changed, dflt0, dflt1 | 0xF00);
    }

    /** colors() with every argument at its default. */
    public static lv8 m(int changed, androidx.compose.runtime.Composer composer) {
        return lv8.outlined(new long[43], null, -1, -1, composer, 0);
    }
}
