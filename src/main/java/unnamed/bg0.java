package unnamed;

/** Merged callback of the compiled build; kind 4 is the camera launch's failure (CoroutineTask case 16). It is not served. */
public final class bg0 implements ae4 {
    public final u25 snackbarHostState;
    public final int kind;

    public bg0(u25 snackbarHostState, int kind) {
        this.snackbarHostState = snackbarHostState;
        this.kind = kind;
    }

    @Override
    public Object p(Object message) {
        throw new IllegalStateException("bg0: kind " + kind + " is not served");
    }
}
