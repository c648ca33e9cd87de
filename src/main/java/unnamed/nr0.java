package unnamed;

import androidx.compose.material3.ButtonDefaults;

/**
 * material3 ButtonDefaults under its obfuscated name: field a = ContentPadding (as th6); a(containerColor,
 * contentColor, disabledContainerColor, composer, default) = buttonColors with disabledContentColor always default
 * and the changed word always 0 (R8 dropped both); d(colorScheme) = the scheme's default buttonColors; c(containerColor, contentColor, composer) = buttonColors with
 * the disabled colours default; i(containerColor, contentColor, composer, default) = outlinedButtonColors. Results are mr0.
 */
public final class nr0 {
    private nr0() {}

    /** ButtonDefaults.ContentPadding */
    public static final th6 a = th6.of(ButtonDefaults.INSTANCE.getContentPadding());

    public static mr0 a(long containerColor, long contentColor, long disabledContainerColor,
                        androidx.compose.runtime.Composer composer, int dflt) {
        return new mr0(MaterialBridge.buttonColors(containerColor, contentColor, disabledContainerColor, 0L, composer, 0, dflt | 8));
    }

    /** ButtonDefaults' default buttonColors of a colour scheme (defaultButtonColors). */
    public static mr0 d(nc2 colorScheme) {
        return new mr0(ButtonDefaults.INSTANCE.getDefaultButtonColors$material3_release(colorScheme.real));
    }

    /** buttonColors(containerColor, contentColor) with the defaults of dflt's bits. */
    public static mr0 j(long containerColor, long contentColor, androidx.compose.runtime.Composer composer, int dflt) {
        return new mr0(MaterialBridge.buttonColors(containerColor, contentColor, 0L, 0L, composer, 0, dflt | 4 | 8));
    }

    public static mr0 c(long containerColor, long contentColor, androidx.compose.runtime.Composer composer) {
        return new mr0(MaterialBridge.buttonColors(containerColor, contentColor, 0L, 0L, composer, 0, 4 | 8));
    }

    /** ButtonDefaults.outlinedButtonColors(containerColor, contentColor, ...) with the $default mask of its four colours. */
    public static mr0 i(long containerColor, long contentColor, androidx.compose.runtime.Composer composer, int dflt) {
        return new mr0(CartBridge.outlinedButtonColors(containerColor, contentColor, 0L, 0L, composer, 0, dflt));
    }
}
