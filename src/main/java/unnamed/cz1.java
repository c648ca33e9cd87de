package unnamed;

import androidx.compose.material3.CardElevation;

/** material3's CardElevation under its obfuscated name: a wrapper of the library's elevation (the class is final). */
public final class cz1 {
    public final CardElevation real;

    public cz1(CardElevation real) {
        this.real = real;
    }
}
