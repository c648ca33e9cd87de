package unnamed;

public interface ChartDefaultsHolder {
    /**
     * Companion is the ColorKeys.a instance exposed through this interface.
     */
    ColorKeys Companion = ColorKeys.a;
}
