package unnamed;

/** A compiled navigate-option lambda (b46.d(route, options)); kind 5 (the kanvas detail) sets no option the first commit shows. */
public final class NavigateOptions implements ae4<Object, Object> {
    public final int kind;

    public NavigateOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object p(Object builder) {
        return h99.a;
    }
}
