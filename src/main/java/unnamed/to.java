package unnamed;

/**
 * Merged composable lambda of the compiled build: kind 18 = the bundle list's search placeholder (composer, changed),
 * kind 1 = the update check button's content (scope, composer, changed: UpdateCheckParts.buttonContent), ProductPricingScreens
 * kinds 0 and 5. Kind 18 is not served yet: the screen that builds it is not written.
 */
public final class to implements oe4<Object, Object, Object>, qe4, kotlin.jvm.internal.FunctionBase<Object> {
    public final q16 state;
    public final int kind;

    public to(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The button content takes its card's column scope first; the placeholder takes none. */
    @Override
    public int getArity() {
        return kind == 1 ? 3 : 2;
    }

    @Override
    public Object m(Object composer, Object changed) {
        throw new IllegalStateException("to: kind " + kind + " is not served");
    }

    @Override
    public Object j(Object scope, Object composerArg, Object changedArg) {
        if (kind != 1) {
            throw new IllegalStateException("to: kind " + kind + " is not served");
        }
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            UpdateCheckParts.buttonContent(Boolean.TRUE.equals(state.getValue()), composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
