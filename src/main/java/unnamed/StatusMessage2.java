/*
 * Pairs a status code with a message; the constructor throws NullPointerException when the message
 * is null.
 */
package unnamed;

public final class StatusMessage2 {
    public final int statusCode;
    public final String message;

    public StatusMessage2(int n, String string2) {
        string2.getClass();
        this.statusCode = n;
        this.message = string2;
    }
}
