package unnamed;

/** foundation-layout's IntrinsicSize under another name: Min and Max as wrappers of the enum entries (real). */
public final class IntrinsicExtent {
    public static final IntrinsicExtent Min = new IntrinsicExtent(androidx.compose.foundation.layout.IntrinsicSize.Min);
    public static final IntrinsicExtent Max = new IntrinsicExtent(androidx.compose.foundation.layout.IntrinsicSize.Max);
    public final androidx.compose.foundation.layout.IntrinsicSize real;

    private IntrinsicExtent(androidx.compose.foundation.layout.IntrinsicSize real) {
        this.real = real;
    }
}
