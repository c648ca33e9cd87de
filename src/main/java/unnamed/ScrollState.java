package unnamed;

/** foundation's ScrollState (a final class) held under the name ScrollState; ScrollModifiers.verticalScroll unwraps it. */
public final class ScrollState {
    public final androidx.compose.foundation.ScrollState real;

    public ScrollState(androidx.compose.foundation.ScrollState real) {
        this.real = real;
    }
}
