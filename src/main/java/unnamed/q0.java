package unnamed;

/** A coroutine lambda of the compiled build launched by SalesReportCoroutine kind 0 (kind 11): its body is not in the first commit. */
public final class q0 extends qp8 implements oe4 {
    public final int kind;
    public final Object owner;
    public final Object second;
    public final Object third;

    public q0(Object owner, Object second, Object third, xq2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((q0) u((xq2) continuation, scope)).x(h99.a);
    }

    @Override
    public final xq2 u(xq2 continuation, Object value) {
        return new q0(this.owner, this.second, this.third, continuation, this.kind);
    }

    @Override
    public final Object x(Object result) {
        uea.d(result);
        return h99.a;
    }
}
