package unnamed;

/** A raw HTTP response of the sign-in API: its status and body bytes. */
public final class RawResponse {
    public final int statusCode;
    public final byte[] data;

    public RawResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
