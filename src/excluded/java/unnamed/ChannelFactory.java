/*
 * Opens channels from a coroutine context, a capacity and a buffer overflow policy; the static
 * helper can swap in defaults first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public interface ChannelFactory extends Channel3 {
    static Channel3 openChannelWithDefaults(ChannelFactory channelFactory, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int defaultsMask) {
        // Each mask bit picks a default: bit 1 uses the empty context, bit 2 capacity -3 and bit 4
        // SUSPEND. For example, mask 6 keeps only the caller's context.
        return channelFactory.openChannel((defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (defaultsMask & 2) != 0 ? -3 : capacity, (defaultsMask & 4) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    Channel3 openChannel(CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow);
}
