/*
 * Carries a width and a height. g creates a ReceiptSizeNode holding both values, and h copies them
 * onto an existing node. Equality compares each float through co3.b.
 */
package unnamed;

final class ReceiptSize extends zv5 {
    public final float width;
    public final float height;

    public ReceiptSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ReceiptSize)) return false;
        ReceiptSize that = (ReceiptSize) other;
        return co3.b(width, that.width) && co3.b(height, that.height);
    }

    @Override
    public final int hashCode() {
        // Width 2.0f and height 3.0f give 31 * Float.hashCode(2.0f) + Float.hashCode(3.0f).
        return Float.hashCode(height) + (Float.hashCode(width) * 31);
    }

    @Override
    public final tv5 g() {
        ReceiptSizeNode node = new ReceiptSizeNode();
        node.width = this.width;
        node.height = this.height;
        return node;
    }

    @Override
    public final void h(tv5 receiver) {
        ReceiptSizeNode node = (ReceiptSizeNode) receiver;
        node.width = this.width;
        node.height = this.height;
    }
}
