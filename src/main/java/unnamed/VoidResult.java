/*
 * Exposes Kotlin's Unit singleton as a constant; the class cannot be instantiated.
 */
package unnamed;

/** Holder of kotlin.Unit. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
