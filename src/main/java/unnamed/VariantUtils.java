package unnamed;

/** The app's small state setter: writes a boolean into a Compose MutableState. */
public final class VariantUtils {
    private VariantUtils() {
    }

    /** state.value = value. */
    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }
}
