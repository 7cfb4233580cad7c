/*
 * Wraps the input's delegate, cast to ServiceBinder, in a new ServiceHandle.
 */
package unnamed;

public class ServiceWrapper {
    public final ServiceHandle service;

    public ServiceWrapper(ContentBase input) {
        this.service = new ServiceHandle((ServiceBinder) input.delegate);
    }
}
