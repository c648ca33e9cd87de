package unnamed;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;

/**
 * Compose ui-graphics' path-data float parser (FastFloatParser.nextFloat): the result packs the index just past the
 * number (upper 32 bits) and the float's bits (lower 32), NaN when no number is there.
 */
public final class FloatParser {
    private FloatParser() {
    }

    public static long nextFloat(int start, int end, String s) {
        return FastFloatParserKt.nextFloat(s, start, end);
    }
}
