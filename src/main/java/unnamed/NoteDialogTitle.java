package unnamed;

import id.selberel.pos.data.entity.Product;

/** The note dialog's title (kind 3): "Catatan - " and the product name. */
public final class NoteDialogTitle implements oe4 {
    public final String productName;
    public final q16 note;
    public final int kind;

    public NoteDialogTitle(String productName, q16 note, int kind) {
        this.productName = productName;
        this.note = note;
        this.kind = kind;
    }

    /** The discount sheet's note dialog title (kind 7): the same title for a product. */
    public NoteDialogTitle(int kind, Product product, q16 note) {
        this(product.getName(), note, kind);
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            CartItemEditorParts.TitleText("Catatan - " + productName, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}
