package unnamed;

/** foundation's RoundedCornerShape(size.dp) (rr7.a, as qr7) and CircleShape under another holder name. */
public final class RoundedCornerShapes {
    private RoundedCornerShapes() {
    }

    /** CircleShape */
    public static final qr7 circle = rr7.a;

    /** RoundedCornerShape(size) */
    public static qr7 rounded(float size) {
        return rr7.a(size);
    }
}
