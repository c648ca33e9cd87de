package unnamed;

/** RoundedCornerShape under the holder name CornerShapes: rounded(size) = RoundedCornerShape(size.dp), as rr7.a. */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static qr7 rounded(float size) {
        return rr7.a(size);
    }
}
