package unnamed;

/** RoundedCornerShape under the name DpPadding (the files use it as a Shape): of(size) = RoundedCornerShape(size.dp) as rr7.a. */
public interface DpPadding extends RoundedShape {
    /** RoundedCornerShape(size) */
    static qr7 of(float size) {
        return rr7.a(size);
    }

    /** CircleShape (RoundedCornerShape(50%)), as rr7.a. */
    qr7 circle = rr7.a;

    /** RoundedCornerShape(size) */
    static qr7 rounded(float size) {
        return rr7.a(size);
    }

    /** RoundedCornerShape(topStart, topEnd, 0, 0) */
    static qr7 roundedCorners(float topStart, float topEnd) {
        return rr7.b(topStart, topEnd);
    }

    /** CircleShape (RoundedCornerShape(50%)), as rr7.a. */
    qr7 CIRCLE = rr7.a;

    /** RoundedCornerShape(size) */
    static qr7 roundedShape(float size) {
        return rr7.a(size);
    }

    /** RoundedCornerShape(size), as the count screen's clips name it. */
    static qr7 roundedCorner(float size) {
        return rr7.a(size);
    }

    /** RoundedCornerShape(size), as the opname info rows' clips name it. */
    static qr7 dp(float size) {
        return rr7.a(size);
    }

    /** RoundedCornerShape(size) */
    static qr7 shape(float size) {
        return rr7.a(size);
    }
}
