package unnamed;

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState;

/** Vico's VicoScrollState under its obfuscated name: the real one (a final class, made by Vico) held where it enters the project's code. */
public final class bh9 {
    public final VicoScrollState real;

    public bh9(VicoScrollState real) {
        this.real = real;
    }
}
