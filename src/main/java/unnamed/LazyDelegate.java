package unnamed;

/**
 * Every inset is read from the state's current value on each call, so replacing the held
 * InsetValues takes effect without building a new LazyDelegate.
 */
public final class LazyDelegate implements InsetValues {
    public final MutableStateImpl delegate;

    public LazyDelegate(InsetValues insets) {
        this.delegate = StateFactory.createState(insets);
    }

    @Override
    public final int start(DensityContext densityContext, Direction direction) {
        return ((InsetValues) this.delegate.getValue()).start(densityContext, direction);
    }

    @Override
    public final int top(DensityContext densityContext) {
        return ((InsetValues) this.delegate.getValue()).top(densityContext);
    }

    @Override
    public final int bottom(DensityContext densityContext) {
        return ((InsetValues) this.delegate.getValue()).bottom(densityContext);
    }

    @Override
    public final int end(DensityContext densityContext, Direction direction) {
        return ((InsetValues) this.delegate.getValue()).end(densityContext, direction);
    }
}
