/*
 * Callback pair for an asynchronous call: one method receives the failure's IOException, the other
 * the response.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback
{
    void onFailure(final DuplicableMarker p0, final IOException p1);
    
    void onResponse(final DuplicableMarker p0, final Response2 p1) throws IOException;
}
