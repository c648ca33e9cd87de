package unnamed;

public abstract class DefaultsHolder {
    /**
     * Always zero. The static block only forces DefaultsSource to load.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the instance makes sure the source class is initialised.
        DefaultsSource source = DefaultsSource.INSTANCE;
    }
}
