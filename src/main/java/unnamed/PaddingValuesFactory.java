package unnamed;

/** RoundedCornerShape under the name PaddingValuesFactory: all(size) = RoundedCornerShape(size.dp) as rr7.a. */
public final class PaddingValuesFactory {
    private PaddingValuesFactory() {
    }

    public static qr7 all(float size) {
        return rr7.a(size);
    }
}
