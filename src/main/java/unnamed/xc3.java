package unnamed;

/** R8-outlined helpers: j(a, b, c) = a + b + c; e is a spacer then a fillMaxWidth modifier. */
public final class xc3 {
    private xc3() {}

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    /** A column's Spacer(Modifier.height(height)) followed by fillMaxWidth(fraction) of the next modifier, as R8 outlined the pair. */
    public static ModifierBox e(androidx.compose.ui.Modifier spacerBase, float height, zf4 composer, androidx.compose.ui.Modifier next, float fraction) {
        gpa.a(composer, i98.h(spacerBase, height));
        return i98.f(next, fraction);
    }
}
