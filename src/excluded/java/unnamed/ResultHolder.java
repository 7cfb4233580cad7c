/*
 * Holds a single ClientContext, set once at construction and never reassigned.
 */
package unnamed;

public final class ResultHolder {
    public final ClientContext handler;
    public ResultHolder(ClientContext handler) {
        this.handler = handler;
    }
}
