package unnamed;

/** The node a ReceiptSize element creates: the width and height (dp) the element copies onto it. */
public final class ReceiptSizeNode extends tv5 {
    public float width;
    public float height;
}
