package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;

/** material-icons-core holder under its obfuscated name: b() = Icons.Filled.CheckCircle as rr4 (the "Bayar Penuh" option and the "Dipilih" check). */
public final class jqa {
    private jqa() {}

    private static rr4 check;

    private static rr4 star;

    /** Icons.Filled.Star, the category form's icon when none is chosen. */
    public static rr4 c() {
        if (star == null) star = new rr4(androidx.compose.material.icons.filled.StarKt.getStar(Icons.Filled.INSTANCE));
        return star;
    }

    public static rr4 b() {
        if (check == null) check = new rr4(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE));
        return check;
    }
}
