package uk.co.quarator.cast.toolkit;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import lib.media.android.cast.availability.CastAvailability;

/**
 * The cast toolkit's view of casting: whether it can be used here, and the media client of the
 * connected session.
 */
public class CastManager {
    private final Context context;

    public CastManager(Context context) {
        this.context = context.getApplicationContext();
    }

    private CastContext castContext() {
        try {
            return CastContext.getSharedInstance(context);
        } catch (RuntimeException noCastFramework) {
            return null;
        }
    }

    /** Casting needs Google Play services and the cast framework started. */
    public boolean isEnabled() {
        return new CastAvailability(context).isAvailable() && castContext() != null;
    }

    /** The media client of the connected session, or null without one. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastContext castContext = castContext();
        CastSession session = castContext != null ? castContext.getSessionManager().getCurrentCastSession() : null;
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }
}
