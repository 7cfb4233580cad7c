package uk.co.quarator.cast.toolkit;

import android.content.Context;

/**
 * The cast toolkit's parts for this app: its cast manager, and its label as the application name.
 */
public class AppCastComponent implements CastAppComponent {
    private final Context context;
    private final CastManager castManager;

    public AppCastComponent(Context context) {
        this.context = context.getApplicationContext();
        this.castManager = new CastManager(context);
    }

    @Override
    public CastManager getCastManager() {
        return castManager;
    }

    @Override
    public ApplicationNameProvider getApplicationNameProvider() {
        return () -> context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
