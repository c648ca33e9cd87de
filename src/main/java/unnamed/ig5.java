package unnamed;

/** ui-graphics' LinearGradient under its obfuscated name: new ig5(colors, start, end), as GradientBrush (colors may be gc2). */
public final class ig5 extends GradientBrush {
    public ig5(java.util.List colors, long start, long end) {
        super(colors, start, end);
    }
}
