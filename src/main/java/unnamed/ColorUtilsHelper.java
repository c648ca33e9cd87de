package unnamed;

/** The category colour and icon of a stored name: find("#RRGGBB") is that colour (null for none or an unreadable one); painter(name) has no icon set here (null, so the caller's default icon shows). */
public final class ColorUtilsHelper {
    private ColorUtilsHelper() {
    }

    public static gc2 find(String name) {
        if (name == null || name.trim().isEmpty()) return null;
        try {
            return new gc2(jra.c(android.graphics.Color.parseColor(name.trim()) & 0xFFFFFFFFL));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static rr4 painter(String name) {
        return null;
    }
}
