/*
 * The Unit singleton that Java-side Kotlin lambdas return.
 */
package unnamed;

/** Holder of kotlin.Unit. */
public final class EmptyResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyResult() {
    }
}
