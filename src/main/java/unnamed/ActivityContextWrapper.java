/*
 * Wraps a context but installs its application context as the real base. It keeps the given
 * context for system services and keeps the Activity when that context is one. startActivity goes
 * through the Activity when known, otherwise through the application context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {
    public Activity activity;
    public Context appContext;
    public Context baseContext;

    public ActivityContextWrapper(Context base) {
        super(base);
        // The fields are filled only in setBaseContext, so a null base leaves them null.
        if (base != null) {
            setBaseContext(base);
        }
    }

    @Override
    public final Object getSystemService(String name) {
        return this.baseContext.getSystemService(name);
    }

    @Override
    public final void setBaseContext(Context base) {
        Context app = base.getApplicationContext();
        this.appContext = app;
        this.activity = (base instanceof Activity) ? (Activity) base : null;
        this.baseContext = base;
        // The superclass gets the application context, so inherited ContextWrapper calls use it,
        // while getSystemService still goes to the original base.
        super.setBaseContext(app);
    }

    @Override
    public final void startActivity(Intent intent) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // A new task is needed when starting from a non-activity context
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.appContext.startActivity(intent);
        }
    }
}
