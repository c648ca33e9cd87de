package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

/** foundation-layout's IntrinsicSize under its obfuscated name: Min (the enum constant, as isa.g takes it). */
public final class fx4 {
    private fx4() {
    }

    public static final IntrinsicSize Min = IntrinsicSize.Min;
}
