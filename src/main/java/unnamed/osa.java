package unnamed;

/** compose-ui's TextUnitKt under its obfuscated name: h(int) and g(double) = the .sp of a number, as a packed TextUnit. */
public final class osa {
    private osa() {}

    public static long h(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long g(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
