package unnamed;

/**
 * An outline of the compiled build: y(composer, a, b, modifier, height) ends two layout nodes (q(a), q(b)) and gives
 * modifier.height(height); f(radius, modifier, color, padding) gives modifier.clip(RoundedCornerShape(radius))
 * .background(color).padding(padding).
 */
public final class no5 {
    private no5() {
    }

    public static ModifierBox y(zf4 composer, boolean first, boolean second, androidx.compose.ui.Modifier modifier, float height) {
        composer.q(first);
        composer.q(second);
        return i98.h(modifier, height);
    }

    public static ModifierBox f(float radius, androidx.compose.ui.Modifier modifier, long color, float padding) {
        return nua.i(mn9.b(uqa.g(modifier, rr7.a(radius)), color, s79.b), padding);
    }

    /** A column's Spacer(Modifier.height(height)), then MaterialTheme.typography (dka.o), as R8 outlined the pair. */
    public static h89 i(androidx.compose.ui.Modifier modifier, float height, zf4 composer, zf4 composer2) {
        gpa.a(composer, i98.h(modifier, height));
        return dka.o(composer2);
    }

    /** modifier.verticalScroll(rememberScrollState(), enabled).padding(padding): a scrolling form column. */
    public static ModifierBox g(zf4 composer, androidx.compose.ui.Modifier modifier, boolean enabled, float padding) {
        androidx.compose.foundation.ScrollState state = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
        return nua.i(MaterialBridge.bridgeVerticalScroll(modifier, state, enabled), padding);
    }
}
