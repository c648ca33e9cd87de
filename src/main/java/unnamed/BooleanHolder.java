/*
 * Mutable holder whose public value may be null, true or false.
 */
package unnamed;

public final class BooleanHolder {
    public Boolean value;
}
