/*
 * Binds a DialogState to a fixed flag; each get() calls resolve with that flag and returns the
 * long it yields, caching nothing.
 */
package unnamed;

public final class BooleanBoundLongSupplier implements FloatSource {
    public final DialogState source;
    public final boolean flag;

    public BooleanBoundLongSupplier(DialogState dialogState, boolean z) {
        this.source = dialogState;
        this.flag = z;
    }

    @Override
    public final long get() {
        return this.source.resolve(this.flag);
    }
}
