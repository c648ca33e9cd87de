package unnamed;

/** The object whose class DefaultsHolder loads with it; no member of it is read. */
public final class DefaultsSource {
    public static final DefaultsSource INSTANCE = new DefaultsSource();

    private DefaultsSource() {
    }
}
