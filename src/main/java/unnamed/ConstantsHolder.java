/*
 * Holds one shared Constants instance, created when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final Constants INSTANCE = new Constants();
}
