/*
 * Carries state between calls of TextLayouter.layoutText: resume records the delivered value in
 * result, sets the flag bit in bits, and calls layoutText again with null arguments and itself as
 * the continuation.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public Object result;
    public TextLayouter owner;
    public Bounds first;
    public Bounds scratch;
    public TrackState style;
    public FloatHolder second;
    public int bits;

    @Override
    public final Object resume(Object value) {
        this.result = value;
        // Marks the call as a resumption of the suspended layout
        this.bits |= 0x80000000;
        return TextLayouter.layoutText(null, null, null, null, null, 0L, this);
    }

    public ContinuationState(Resumable completion) {
        super(completion);
    }
}
