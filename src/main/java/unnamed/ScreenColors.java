package unnamed;

/** A fixed colour the package list's header takes: accent (the order header's orange, 0xFFFF9800). */
public final class ScreenColors {
    private ScreenColors() {
    }

    public static final long accent = ColorFactory.fromArgb(4294940672L);
}
