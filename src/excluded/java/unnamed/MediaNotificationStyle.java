/*
 * Builds a platform Notification.MediaStyle and attaches it to the Notification.Builder held by
 * NotificationBuilderHelper. The compact-view action indices and the media session token are
 * copied onto the style only when they are set.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaNotificationStyle extends MediaStyleBase {
    /**
     * Indices of the actions to show in the compact view; when null, setShowActionsInCompactView
     * is not called.
     */
    public int[] actionsInCompactView;

    /**
     * Compat session token whose e field supplies the platform token; when null, no media session
     * is set on the style.
     */
    public MediaSessionCompat$Token sessionToken;

    @Override
    public final void apply(NotificationBuilderHelper notificationBuilderHelper) {
        Notification.Builder builder;
        Notification.MediaStyle mediaSessionToken;
        if (Build.VERSION.SDK_INT >= 34) {
            builder = (Notification.Builder) notificationBuilderHelper.builder;
            mediaSessionToken = new Notification.MediaStyle();
            int[] iArr = this.actionsInCompactView;
            MediaSessionCompat$Token mediaSessionCompat$Token = this.sessionToken;
            if (iArr != null) {
                mediaSessionToken.setShowActionsInCompactView(iArr);
            }
            if (mediaSessionCompat$Token != null) {
                // The compat token's e field is cast to MediaSession.Token, so it must hold a
                // platform token or the cast throws.
                mediaSessionToken.setMediaSession((MediaSession.Token) mediaSessionCompat$Token.e);
            }
        } else {
            builder = (Notification.Builder) notificationBuilderHelper.builder;
            mediaSessionToken = new Notification.MediaStyle();
            int[] iArr2 = this.actionsInCompactView;
            MediaSessionCompat$Token mediaSessionCompat$Token2 = this.sessionToken;
            if (iArr2 != null) {
                mediaSessionToken.setShowActionsInCompactView(iArr2);
            }
            if (mediaSessionCompat$Token2 != null) {
                mediaSessionToken.setMediaSession((MediaSession.Token) mediaSessionCompat$Token2.e);
            }
        }
        // The style is attached only after both optional settings have been made on it.
        builder.setStyle(mediaSessionToken);
    }
}
