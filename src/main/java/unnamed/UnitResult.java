/*
 * Exposes kotlin.Unit.INSTANCE under two static field names.
 */
package unnamed;

/** Holder of kotlin.Unit. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
