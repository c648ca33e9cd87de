package unnamed;

/** A coroutine lambda of the compiled build launched by SalesReportCoroutine kind 0 (kind 9): its body is not in the first commit. */
public final class o0 extends qp8 implements oe4 {
    public final int kind;
    public final Object owner;
    public final Object second;

    public o0(Object owner, Object second, xq2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.second = second;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((o0) u((xq2) continuation, scope)).x(h99.a);
    }

    @Override
    public final xq2 u(xq2 continuation, Object value) {
        return new o0(this.owner, this.second, continuation, this.kind);
    }

    @Override
    public final Object x(Object result) {
        uea.d(result);
        return h99.a;
    }
}
