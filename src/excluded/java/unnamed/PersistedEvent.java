/*
 * Immutable record of an event with its storage id and transport context. equals requires the same
 * id, context and event, and hashCode mixes exactly those three fields.
 */
package unnamed;

public final class PersistedEvent {
    public final long id;
    public final InternalEvent event;
    public final TransportContext transportContext;

    /**
     * Argument order is id, context, event, which differs from the field declaration order.
     */
    public PersistedEvent(long id, TransportContext transportContext, InternalEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            if (this.id == persistedEvent.id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int by XORing its two halves, then chained with the context
        // and event hashes using the 1000003 multiplier. For example, id 1 gives (1 ^ 1000003) *
        // 1000003 = 1000002 * 1000003 before the context is mixed in.
        return this.event.hashCode() ^ ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003);
    }

    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
