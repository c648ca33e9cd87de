package unnamed;

/** An R8-merged holder; the member declared is formatWithArgs(args, count, format, from, to), the outlined String.format(format, args).replace(from, to) of the price texts (as r72.q). */
public final class CanvasSurface {
    private CanvasSurface() {
    }

    public static String formatWithArgs(Object[] args, int count, String format, String from, String to) {
        return r72.q(args, count, format, from, to);
    }
}
