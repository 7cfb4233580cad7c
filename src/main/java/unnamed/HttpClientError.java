package unnamed;

/**
 * A failed request of the sign-in SDK's (iDAuth v5) HTTP client (RemoteProfilesCreator reads its
 * response's body): the response of an error status, or none when the request could not be sent
 * (then the cause says why).
 */
public class HttpClientError extends Exception {
    public final IdAuthHttpResponse<byte[]> response;

    public HttpClientError(IdAuthHttpResponse<byte[]> response, Throwable cause) {
        super(response != null ? "HTTP status " + response.statusCode : "request failed", cause);
        this.response = response;
    }

    public IdAuthHttpResponse<byte[]> getResponse() {
        return response;
    }
}
