/*
 * Loads a bitmap into a notification's RemoteViews. complete puts the bitmap into the cast
 * notification image view and posts the notification again under its id, so the new image appears.
 * getTarget builds one RemoteViewsTarget for the same views and view id on first use and returns
 * it on later calls. cancel only sets the cancelled flag inherited from the base class.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

public final class ProgressNotification extends ImageRequestAction {
    public final RemoteViews remoteViews;
    public final int imageViewId;
    public final int notificationId;
    public final Notification notification;
    public RemoteViewsTarget target;

    public ProgressNotification(ImageLoader loader, ImageRequest request, RemoteViews remoteViews, int notificationId,
                                Notification notification, String key) {
        super(loader, null,
                request, key);
        this.remoteViews = remoteViews;
        // The image view id is always the cast notification image, whatever views are passed in.
        this.imageViewId = R.id.cast_notification_image;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override // unnamed.ImageRequestAction
    public final void cancel() {
        this.cancelled = true;
    }

    @Override // unnamed.ImageRequestAction
    public final void complete(Bitmap bitmap, int loadedFrom) {
        // Changing RemoteViews does not alter a notification that is already posted. The notify
        // call below sends it again with the same id, which replaces the shown copy.
        this.remoteViews.setImageViewBitmap(this.imageViewId, bitmap);
        Context context = this.loader.context;
        StringBuilder sb = ImageUtils.BUILDER;
        ((NotificationManager) context.getSystemService("notification")).notify(null, this.notificationId, this.notification);
    }

    @Override // unnamed.ImageRequestAction
    public final Object getTarget() {
        // The target is created once and then reused, so every caller gets the same instance.
        RemoteViewsTarget remoteViewsTarget = this.target;
        if (remoteViewsTarget == null) {
            remoteViewsTarget = new RemoteViewsTarget(this.remoteViews, this.imageViewId);
            this.target = remoteViewsTarget;
        }
        return remoteViewsTarget;
    }
}
