package unnamed;

/** foundation-layout's IntrinsicSize under another name: Min and Max as wrappers of the enum entries (real). */
public final class IntrinsicMode {
    public static final IntrinsicMode Min = new IntrinsicMode(androidx.compose.foundation.layout.IntrinsicSize.Min);
    public static final IntrinsicMode Max = new IntrinsicMode(androidx.compose.foundation.layout.IntrinsicSize.Max);
    public final androidx.compose.foundation.layout.IntrinsicSize real;

    private IntrinsicMode(androidx.compose.foundation.layout.IntrinsicSize real) {
        this.real = real;
    }
}
