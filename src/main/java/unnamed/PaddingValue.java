package unnamed;

/** RoundedCornerShape(size.dp) under the name the import preview reads it by (as RoundedCornerShapes.rounded). */
public final class PaddingValue {
    private PaddingValue() {
    }

    public static qr7 rounded(float size) {
        return RoundedCornerShapes.rounded(size);
    }
}
