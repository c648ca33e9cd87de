package unnamed;

public final class StateSuspendContinuation extends zq2 {
    public Object savedValue;
    public Object result;
    public int value;
    public final ey7 owner;

    public StateSuspendContinuation(ey7 owner, zq2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so owner.I continues from its saved state instead of
        // starting over.
        this.value |= Integer.MIN_VALUE;
        return this.owner.I(this);
    }
}
