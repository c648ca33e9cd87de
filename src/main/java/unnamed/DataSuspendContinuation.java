/*
 * Holds the saved locals (amounts, ids, times and names) of a suspending
 * BalanceMovementWriter.write call and is passed to that call as its last argument.
 */
package unnamed;

import java.io.Serializable;

public final class DataSuspendContinuation extends zq2 {
    public double amountA;
    public Long idA;
    public long timeA;
    public long timeB;
    public double amountB;
    public String nameA;
    public double amountC;
    public Long idB;
    public Long idC;
    public String nameB;
    public String nameC;
    public String nameD;
    public Object result;
    public int value;
    public final BalanceMovementWriter writer;

    public DataSuspendContinuation(BalanceMovementWriter writer, zq2 completion) {
        super(completion);
        this.writer = writer;
    }

    /**
     * On resume it stores the result, sets the high bit of value, and calls write again with zero
     * and null arguments plus itself. COROUTINE_SUSPENDED is returned unchanged, and any other
     * result is wrapped in gp7.
     */
    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.value |= Integer.MIN_VALUE;
        Serializable serializableD = this.writer.write(0L, 0.0, null, null, null, null, null, null, null, this);
        if (serializableD == ks2.COROUTINE_SUSPENDED) {
            return serializableD;
        }
        return new gp7(serializableD);
    }
}
