package unnamed;

/** The input of a FrameContext; DispatchingAction kind 15 reads its key. */
public final class FrameInput {
    public final Key key;

    public FrameInput(Key key) {
        this.key = key;
    }
}
