package unnamed;

/** A navigation option lambda over the options holder (ChangeFlagHolder): 19 = the first-run step opened once (single top). */
public final class NavSetup implements ae4 {
    public final int kind;

    public NavSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(Object input) {
        ((ChangeFlagHolder) input).enabled = true;
        return h99.a;
    }
}
