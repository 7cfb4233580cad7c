/*
 * Pairs a name with a required payload: a null payload throws NullPointerException, while a null
 * name is accepted.
 */
package unnamed;

public final class NamedPayload {
    public final String name;
    public final Data payload;

    public NamedPayload(String name, Data payload) {
        payload.getClass();
        this.name = name;
        this.payload = payload;
    }
}
