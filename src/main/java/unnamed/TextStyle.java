package unnamed;

/** Descriptive name of iy8 (androidx.compose.ui.text.TextStyle wrapped); every wrapper is one of these. */
public class TextStyle extends iy8 implements TypeStyle {
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    /** iy8.a: TextStyle.copy$default as the app's R8 build left it. */
    public static TextStyle copy(Object style, long color, long fontSize, Object fontWeight, Object unused3,
                                 long unused4, long unused5, Object unused6, int mask) {
        return a(style, color, fontSize, fontWeight, unused3, unused4, unused5, unused6, mask);
    }
}
