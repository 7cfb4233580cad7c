/*
 * Adapts a WebRouter into a Flow2: collect hands the downstream ChannelHost to the router inside a
 * collector picked by mode and ignores what the router's collect returns.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineEmitter implements Flow2 {
    public final byte mode;
    public final WebRouter source;

    public CoroutineEmitter(WebRouter router, byte b) {
        this.mode = b;
        this.source = router;
    }

    // Forwards collection to the source and always reports suspension.
    @Override
    public final Object collect(ChannelHost channelHost, Continuation continuation) {
        byte b = this.mode;
        WebRouter router = this.source;
        // Mode 0 wraps the host in a FlowCollector2 built with tag 8; any other mode wraps it in a
        // ForwardingCollector built with tag 2.
        switch (b) {
            case 0:
                router.collect(new FlowCollector2(channelHost, (byte) 8), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                router.collect(new ForwardingCollector(channelHost, (byte) 2), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
