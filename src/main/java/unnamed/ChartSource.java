package unnamed;

/** DispatchingAction kind 15's source: the requested key and the state holding the current frame. */
public abstract class ChartSource {
    public final Key key;
    public final FrameState frames;

    protected ChartSource(Key key, FrameState frames) {
        this.key = key;
        this.frames = frames;
    }

    /** The range of result within the frame, or null. */
    public static Slot resolveRange(Slot result, FrameContext context) {
        throw new UnsupportedOperationException("ChartSource.resolveRange: not established from the first commit");
    }
}
