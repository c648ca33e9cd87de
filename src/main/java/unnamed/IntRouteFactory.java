package unnamed;

/**
 * Navigation option lambdas (Function1 over the options holder, ChangeFlagHolder): 23 = the cashier opened over
 * home (popUpTo("home"), single top), 24 = home with the back stack cleared (popUpTo(0) inclusive).
 */
public final class IntRouteFactory implements ae4 {
    public final int kind;

    public IntRouteFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(Object input) {
        ChangeFlagHolder options = (ChangeFlagHolder) input;
        switch (kind) {
            case 23:
                options.popUpTo("home", -1);
                options.enabled = true;
                return h99.a;
            case 24:
                options.reset(0);
                options.changed = true;
                options.pending = false;
                options.enabled = true;
                return h99.a;
            default:
                throw new IllegalStateException("IntRouteFactory: kind " + kind + " is not served");
        }
    }
}
