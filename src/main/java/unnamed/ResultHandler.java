/*
 * Single-method handler that turns a CallbackResult into an arbitrary result object.
 */
package unnamed;

public interface ResultHandler {
    Object handle(CallbackResult result);
}
