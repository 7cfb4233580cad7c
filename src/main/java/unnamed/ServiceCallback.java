/*
 * Callback with one method for a result bundle and one for an integer error code.
 */
package unnamed;

import android.os.Bundle;

public interface ServiceCallback {
    void onResultBundle(Bundle res);
    void onErrorCode(int code);
}
