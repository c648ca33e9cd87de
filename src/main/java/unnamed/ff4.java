/*
 * Bridges kotlinx-coroutines flow fusion to project types: fuse wraps the library context and
 * overflow policy as iu3 and mj0, then delegates to the implementer's d with capacity unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/** kotlinx-coroutines' FusibleFlow under its obfuscated name: d(context, capacity, onBufferOverflow) = fuse. */
public interface ff4<T> extends z64<T>, FusibleFlow<T> {
    z64<T> d(iu3 context, int capacity, mj0 onBufferOverflow);

    @Override
    default Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return d(iu3.of(context), capacity, mj0.of(onBufferOverflow));
    }
}
