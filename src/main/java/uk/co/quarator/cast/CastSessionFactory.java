package uk.co.quarator.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;

/**
 * Makes the session manager over the cast framework's shared context. The framework takes its
 * options from the app's options provider; where the framework cannot start (no Google Play
 * services), the manager has no sessions.
 */
public class CastSessionFactory {
    private final Context context;

    public CastSessionFactory(Context context) {
        this.context = context;
    }

    /** The options are those CastConfig, the app's options provider, gives the framework. */
    public CastSessionManager create(CastOptions options) {
        CastContext castContext;
        try {
            castContext = CastContext.getSharedInstance(context);
        } catch (RuntimeException noCastFramework) {
            castContext = null;
        }
        return new CastSessionManager(castContext != null ? castContext.getSessionManager() : null);
    }
}
