package unnamed;

public interface ChartDefaultsHolder {
    /**
     * Companion is the ColorKeys.a instance exposed through this interface.
     */
    ColorKeys Companion = ColorKeys.a;

    /** ComposeUiNode.Companion under the name chartDefaults (read only for its null check). */
    ColorKeys chartDefaults = ColorKeys.a;
}
