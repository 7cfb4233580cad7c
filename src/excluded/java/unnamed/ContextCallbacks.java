/*
 * Lifecycle callbacks tied to one AdResponse host; every hook except onStart is empty.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ContextCallbacks implements LifecycleCallback, ContextLifecycleCallback {
    public final AdResponse host;

    public ContextCallbacks(AdResponse host) {
        super();

        this.host = host;
    }


    public void onAttach(Context context) {
    }

    public void onCreate(Context context) {
    }

    /**
     * Acts only when the host has flags marked secure; the flag value must then be non-null, and a
     * non-empty value is gathered into a local list.
     */
    public void onStart() {
        ValueFlags flags = this.host.valueFlags;
        if (flags != null && flags.isSecure) {
            ArrayList values = new ArrayList();
            String value = (String) flags.value;
            if (!value.isEmpty()) {
                values.add((String) flags.value);
            }
        }
    }

    public void onDetach(Context context) {
    }
}
