package unnamed;

import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState;

/** Vico's VicoZoomState under its obfuscated name: the real one (a final class, made by Vico) held where it enters the project's code. */
public final class fh9 {
    public final VicoZoomState real;

    public fh9(VicoZoomState real) {
        this.real = real;
    }
}
