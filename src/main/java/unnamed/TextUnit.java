package unnamed;

/** compose-ui's TextUnit helpers under the name TextUnit: sp(value) = value.sp, packed as the long the Text joins take. */
public final class TextUnit {
    private TextUnit() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
