/*
 * Callback contract for reporting status codes, toggles with a long value, I/O and other failures,
 * progress pairs and completion.
 */
package unnamed;

import java.io.IOException;

public interface StatusCallback
{
    void onCode(final int p0);
    
    void onToggle(final boolean p0, final long p1);
    
    void onIoError(final IOException p0);
    
    void onFailure(final String p0, final Exception p1);
    
    void onProgress(final int p0, final int p1);
    
    void onComplete();
}
