package unnamed;

/** material3's SnackbarHostState under the name the action panel holds it by: a holder of the real one (the class is final). */
public final class SnackbarHostState {
    public final androidx.compose.material3.SnackbarHostState real;

    public SnackbarHostState(androidx.compose.material3.SnackbarHostState real) {
        this.real = real;
    }
}
