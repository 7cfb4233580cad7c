/*
 * Holds a Source2 and a channel made by ColorUtils2.createChannel(0, 7, null); close passes
 * Unit.INSTANCE to that channel's c method.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelSource implements Closeable3 {
    public final Source2 source;
    public final Channel2 channel = ColorUtils2.createChannel(0, 7, null);

    public ChannelSource(Source2 source) {
        this.source = source;
    }

    @Override // unnamed.Closeable3
    public void close() {
        this.channel.c(Unit.INSTANCE);
    }
}
