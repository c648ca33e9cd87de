package unnamed;

import androidx.compose.runtime.Composer;

/** material3's CardDefaults under its obfuscated holder name: d(containerColor, composer, changed) = cardColors(containerColor), as bz1. */
public final class moa {
    private moa() {
    }

    public static bz1 d(long containerColor, Object composer, int changed) {
        return new bz1(CashierBridge.cardColors(containerColor, (Composer) composer, 0));
    }
}
