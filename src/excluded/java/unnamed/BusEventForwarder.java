/*
 * Forwards each visited PageEvent by posting the stored key to the bus under ScopedBinding.class;
 * the event itself only gets a non-null check.
 */
package unnamed;

public final class BusEventForwarder implements EventVisitor {
    public final EventKey key;
    public final EventBus bus;

    public BusEventForwarder(EventKey key, EventBus bus) {
        bus.getClass();
        this.key = key;
        this.bus = bus;
    }

    @Override
    public final void invoke(Object o) {
        ((PageEvent) o).getClass();
        EventKey key = this.key;
        this.bus.post(ScopedBinding.class, key);
    }
}
