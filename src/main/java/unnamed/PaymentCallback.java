/*
 * Deletion handler: for kind 5 it deletes the unit through the repository and then calls
 * onDeleted; any other kind throws when invoked.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductUnit;

/** The unit editor's delete (Function0), kind 5: deletes the unit through its repository, then calls the editor's onDeleted. */
public final class PaymentCallback implements yd4 {
    public final ProductUnitRepository repository;
    public final ProductUnit unit;
    public final yd4 onDeleted;
    public final int kind;

    public PaymentCallback(ProductUnitRepository repository, ProductUnit unit, yd4 onDeleted, int kind) {
        this.repository = repository;
        this.unit = unit;
        this.onDeleted = onDeleted;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 5:
                // onDeleted runs only after delete returns; if delete throws, onDeleted is
                // skipped.
                repository.delete(unit);
                onDeleted.b();
                return h99.a;
            default:
                // An instance with another kind is built without error; the failure appears only
                // at its first invocation.
                throw new IllegalStateException("PaymentCallback: kind " + kind + " is not served");
        }
    }
}
