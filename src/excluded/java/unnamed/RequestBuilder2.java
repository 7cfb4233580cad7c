/*
 * Fluent builder contract: the body and headers setters return a builder, and build produces the
 * result.
 */
package unnamed;

public interface RequestBuilder2 {
    Object build();
    RequestBuilder2 withBody(Body2 body);
    RequestBuilder2 withHeaders(Headers2 headers);
}
