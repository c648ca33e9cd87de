/*
 * Joins a text prefix and a long id into one label.
 */
package unnamed;

/** prefix + id, e.g. "Customer #12". */
public final class LabelFormat {
    private LabelFormat() {
    }

    public static String prefixed(long id, String prefix) {
        return prefix + id;
    }
}
