package unnamed;

public abstract class DefaultFlags {
    /**
     * Always 0. The static block also triggers loading of FlagHolder.
     */
    public static final int defaultMode;

    static {
        defaultMode = 0;
        // Makes sure FlagHolder is initialized together with this class
        FlagHolder holder = FlagHolder.INSTANCE;
    }
}
