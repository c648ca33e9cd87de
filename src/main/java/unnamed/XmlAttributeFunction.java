/*
 * Takes an Integer index and dispatches on operation to an ExtensionTypeImpl call: 0 gets an
 * attribute group, 1 inserts a new attribute group, 2 gets an attribute, and any other value
 * inserts a new attribute.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class XmlAttributeFunction implements Function {
    public final int operation;
    public final ExtensionTypeImpl source;

    public XmlAttributeFunction(ExtensionTypeImpl impl, int i) {
        this.operation = i;
        this.source = impl;
    }

    @Override
    public final Object apply(Object t) {
        // A null argument throws NullPointerException when unboxed, and a non-Integer argument
        // throws ClassCastException.
        int intValue = (Integer) t;
        ExtensionTypeImpl extensionTypeImpl = this.source;
        switch (this.operation) {
            case 0:
                return extensionTypeImpl.getAttributeGroupArray(intValue);
            case 1:
                return extensionTypeImpl.insertNewAttributeGroup(intValue);
            case 2:
                return extensionTypeImpl.getAttributeArray(intValue);
            default:
                return extensionTypeImpl.insertNewAttribute(intValue);
        }
    }
}
