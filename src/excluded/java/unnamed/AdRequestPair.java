/*
 * Immutable holder that pairs a request configuration with its response data; neither field is
 * null-checked.
 */
package unnamed;

public final class AdRequestPair {
    public final RequestConfig request;
    public final ResponseData response;

    public AdRequestPair(RequestConfig request, ResponseData response) {
        this.request = request;
        this.response = response;
    }
}
