/*
 * Turns a notification intent into a handled action for video, image or text notifications, or
 * returns null when the intent lacks what it needs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.push.PushMessage;

public final class PushNotificationFactory implements NotificationIntentHandler {
    public final Analytics resolver;

    public PushNotificationFactory(Analytics analytics) {
        this.resolver = analytics;
    }

    @Override
    public final HandledIntent createAction(Context context, Intent intent) {
        String type;
        intent.getClass();
        Bundle extras = intent.getExtras();
        // Both the push message under "notification" and a string title under "notification_title"
        // are required, and either one missing gives null.
        if (extras != null) {
            Object obj = extras.get("notification");
            PushMessage pushMessage = obj instanceof PushMessage ? (PushMessage) obj : null;
            if (pushMessage != null) {
                Object obj2 = extras.get("notification_title");
                String title = obj2 instanceof String ? (String) obj2 : null;
                if (title == null) {
                    return null;
                }
                // Both keys are removed from the extras before the url is read. They are therefore
                // gone even when a missing url then returns null.
                extras.remove("notification");
                extras.remove("notification_title");
                String url = pushMessage.c().getString("url");
                if (url == null) {
                    return null;
                }
                ComposeNotificationUtils style = UtilityHelpers.parsePushStyle(pushMessage);
                // Video notifications return without being tracked. Image and text ones are
                // tracked with type "image" or "text" before returning.
                if (style instanceof VideoNotification) {
                    return new NotificationVideoHandledIntent(url, title);
                }
                if (style instanceof ImageNotification) {
                    type = "image";
                } else {
                    type = "text";
                }
                this.resolver.trackNotification(title, type, url, null);
                return style instanceof ImageNotification ? new NotificationImageHandledIntent(url, title) : new NotificationTextHandledIntent(url, title);
            }
        }
        return null;
    }
}
