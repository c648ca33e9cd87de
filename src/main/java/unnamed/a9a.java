package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder under its obfuscated name: c() = Icons.Filled.Check as rr4 (a serial number's row). */
public final class a9a {
    private a9a() {
    }

    private static rr4 check;

    public static rr4 c() {
        if (check == null) check = new rr4(androidx.compose.material.icons.filled.CheckKt.getCheck(Icons.Filled.INSTANCE));
        return check;
    }
}
