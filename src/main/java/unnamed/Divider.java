package unnamed;

/** material3 HorizontalDivider under another holder name (as dw9.a); the other members the files read on this name (outlined, labels) are app or other library names, left out. */
public final class Divider {
    private Divider() {
    }

    /** HorizontalDivider(modifier, thickness, color) with the composer, changed and default mask (as dw9.a) */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        dw9.a(modifier, thickness, color, composer, changed, dflt);
    }

    /** HorizontalDivider(modifier, thickness, color) with the composer, changed and default mask (as dw9.a) */
    public static void draw(androidx.compose.ui.Modifier modifier, float thickness, long color,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        dw9.a(modifier, thickness, color, composer, changed, dflt);
    }

    /** HorizontalDivider(modifier, thickness, color) with the composer, changed and default mask (as dw9.a) */
    public static void render(androidx.compose.ui.Modifier modifier, float thickness, long color,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        dw9.a(modifier, thickness, color, composer, changed, dflt);
    }

    /** HorizontalDivider(modifier, thickness, color) with the composer, changed and default mask (as dw9.a) */
    public static void show(androidx.compose.ui.Modifier modifier, float thickness, long color,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        dw9.a(modifier, thickness, color, composer, changed, dflt);
    }

    /** HorizontalDivider(modifier, thickness, color) with the composer, changed and default mask (as dw9.a) */
    public static void horizontal(androidx.compose.ui.Modifier modifier, float thickness, long color,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        dw9.a(modifier, thickness, color, composer, changed, dflt);
    }

    /** material3 OutlinedButton as the import preview calls it on this name (Button.outlined). */
    public static void outlined(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Object composer, int changed, int dflt) {
        Button.outlined(onClick, modifier, enabled, shape, colors, null, border, contentPadding, content, composer, changed, dflt);
    }

    /** The discount card's field labels and hints (not named by the first commit). */
    public static final Object nameLabel = PromoFormJoins.textSlot(-1141, "Nama Diskon");
    public static final Object namePlaceholder = PromoFormJoins.textSlot(-1142, "Nama diskon");
    public static final Object percentLabel = PromoFormJoins.textSlot(-1143, "Diskon (%)");
    public static final Object percentSuffix = PromoFormJoins.textSlot(-1144, "%");
    public static final Object percentHint = PromoFormJoins.textSlot(-1145, "0 - 100");
    public static final Object descriptionLabel = PromoFormJoins.textSlot(-1146, "Keterangan");
    public static final Object descriptionPlaceholder = PromoFormJoins.textSlot(-1147, "Keterangan (opsional)");
}
