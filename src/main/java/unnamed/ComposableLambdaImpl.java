package unnamed;

/** Compose runtime's ComposableLambdaImpl under its own name ({@code new ComposableLambdaImpl(block, tracked, key)}): the same join as xf2. */
public final class ComposableLambdaImpl extends xf2 {
    public ComposableLambdaImpl(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
