/*
 * Holds one ContentResolution reference, set once in the constructor.
 */
package unnamed;

public final class ServiceHolder {
    public final ContentResolution service;

    public ServiceHolder(ContentResolution service, Position defaultDispatcher) {
        super();
        this.service = service;
    }
}
