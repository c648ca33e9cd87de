/*
 * Supplies one child of an XMLBeans schema ExtensionType, picked by kind: 0 returns getAll(), 1
 * getSequence(), 2 getChoice(), and any other value, negatives included, getGroup(). The
 * ExtensionType is queried on each get() call, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.ExtensionType;

public final class ExtensionChildSupplier implements Supplier {
    public final int kind;
    public final ExtensionType extensionType;

    public ExtensionChildSupplier(ExtensionType extensionType, int i) {
        this.kind = i;
        this.extensionType = extensionType;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.extensionType.getAll();
            case 1:
                return this.extensionType.getSequence();
            case 2:
                return this.extensionType.getChoice();
            default:
                return this.extensionType.getGroup();
        }
    }
}
