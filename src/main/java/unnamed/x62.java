package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * kotlinx-coroutines' ChannelFlowOperatorImpl under its obfuscated name: new x62(capacity, onBufferOverflow, context,
 * flow) is the buffering stage Flow.buffer wraps a flow in (the constructor's arguments R8-reordered); collect and
 * fuse go to the library's operator.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class x62 implements ff4 {
    public final Flow real;

    public x62(int capacity, mj0 onBufferOverflow, iu3 context, z64 flow) {
        this.real = new ChannelFlowOperatorImpl(flow, context.real, capacity, onBufferOverflow.real);
    }

    private x62(Flow real) {
        this.real = real;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return real.collect(collector, continuation);
    }

    @Override
    public z64 d(iu3 context, int capacity, mj0 onBufferOverflow) {
        return new x62(((FusibleFlow) real).fuse(context.real, capacity, onBufferOverflow.real));
    }
}
