/*
 * Exposes kotlin.Unit.INSTANCE under three static field names: INSTANCE, instance and value.
 */
package unnamed;

/** Holder of kotlin.Unit. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit value = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
