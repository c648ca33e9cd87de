package unnamed;

/** foundation's RoundedCornerShape(size.dp) under another holder name (rr7.a, as qr7); colors is left out. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** RoundedCornerShape(size) */
    public static qr7 rounded(float size) {
        return rr7.a(size);
    }

    /** CardDefaults.cardColors(containerColor) */
    public static androidx.compose.material3.CardColors colors(long containerColor, Composer composer, int changed) {
        return CashierBridge.cardColors(containerColor, composer, changed);
    }
}
