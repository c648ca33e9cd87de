package unnamed;

/** R8-merged action passed to MergedFactory (variant 18); only created here. */
public class MergedAction {
    public final int variant;

    public MergedAction(int variant) {
        this.variant = variant;
    }
}
