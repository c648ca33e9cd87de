/*
 * Holds one shared EmptyHolder instance, created once when the class is initialized.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE;

    static {
        INSTANCE = new EmptyHolder();
    }
}
