package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder under its obfuscated name: a() = Icons.Default.Info as rr4. */
public final class oga {
    private oga() {
    }

    private static rr4 info;

    public static rr4 a() {
        if (info == null) info = new rr4(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE));
        return info;
    }
}
