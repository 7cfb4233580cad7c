/*
 * A single-method contract that builds a Bundleable back from a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateRestorer {
    Bundleable restoreState(Bundle bundle);
}
