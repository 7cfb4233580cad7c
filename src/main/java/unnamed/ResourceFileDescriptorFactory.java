/*
 * Holds a variant byte and a Context for a FullScreenOnlyAction; the no-argument form sets variant
 * 0 and leaves appContext null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

public final class ResourceFileDescriptorFactory implements FullScreenOnlyAction {
    public final byte variant;
    public Context appContext;

    public ResourceFileDescriptorFactory() {
        super();
        this.variant = 0;
    }

    public ResourceFileDescriptorFactory(Context context, byte b) {
        super();
        this.variant = b;
        this.appContext = context;
    }
}
