/*
 * Pairs a ComponentName with an IBinder as a plain holder.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ComponentBinder {
    public final ComponentName component;
    public final IBinder binder;

    public ComponentBinder(ComponentName componentName, IBinder iBinder) {
        this.component = componentName;
        this.binder = iBinder;
    }
}
