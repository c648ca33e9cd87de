package unnamed;

/** Holds the interaction progress DispatchingAction kind 14 reads. */
public class ProgressState {
    public final OpnameProgress progress;

    public ProgressState(OpnameProgress progress) {
        this.progress = progress;
    }
}
