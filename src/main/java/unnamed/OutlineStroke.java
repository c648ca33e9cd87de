package unnamed;

/** foundation's BorderStroke (a final class) under another name: a holder of the real one, unwrapped where the library takes it. */
public final class OutlineStroke {
    public final androidx.compose.foundation.BorderStroke real;

    public OutlineStroke(androidx.compose.foundation.BorderStroke real) {
        this.real = real;
    }
}
