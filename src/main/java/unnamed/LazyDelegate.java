/*
 * Implements InsetValues by forwarding each of the four inset queries to the InsetValues held in a
 * state object that StateFactory creates from the constructor argument.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyDelegate implements InsetValues {
    /**
     * Each query reads the held value at call time instead of caching it.
     */
    public final MutableStateImpl delegate;

    public LazyDelegate(InsetValues insets) {
        this.delegate = StateFactory.createState(insets);
    }

    @Override
    public final int start(Density densityContext, LayoutDirection direction) {
        return ((InsetValues) this.delegate.getValue()).start(densityContext, direction);
    }

    @Override
    public final int top(Density densityContext) {
        return ((InsetValues) this.delegate.getValue()).top(densityContext);
    }

    @Override
    public final int bottom(Density densityContext) {
        return ((InsetValues) this.delegate.getValue()).bottom(densityContext);
    }

    @Override
    public final int end(Density densityContext, LayoutDirection direction) {
        return ((InsetValues) this.delegate.getValue()).end(densityContext, direction);
    }
}
