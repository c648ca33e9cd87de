package unnamed;

/** A laid-out frame (TextLayoutResult role) as DispatchingAction kind 15 reads it. */
public abstract class FrameContext {
    public final FrameInput input;
    public final Scale scale;

    protected FrameContext(FrameInput input, Scale scale) {
        this.input = input;
        this.scale = scale;
    }

    /** The path covering [start, end). */
    public abstract Edit pathFor(int start, int end);

    /** The bounds at an index. */
    public abstract Rect2 boundsAt(int index);
}
