/*
 * Value node holding a required object: obj.getClass() throws NullPointerException for null, and
 * getValue returns the object unchanged.
 */
package unnamed;

public final class ValueWrapper extends ValueNode {
    public final Object value;

    public ValueWrapper(int i, Object obj) {
        super(i);
        obj.getClass();
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
