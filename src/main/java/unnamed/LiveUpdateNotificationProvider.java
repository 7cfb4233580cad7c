/*
 * Builds notifications for incoming pushes. Live-update pushes are cancelled, and others become
 * PushNotificationData with a timestamp, link, style and notification id. A NotificationHolder
 * supplies a builder and a wearable extender. The built notification goes to up to three
 * listeners, and its icon is kept as the small icon. When the preferences report notifications
 * disabled, or the push is a live update, the result is CANCEL with no notification.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sport.SportApplicationImpl;

public final class LiveUpdateNotificationProvider extends NotificationProvider {
    public final NotificationDependencies dependencies;

    public LiveUpdateNotificationProvider(SportApplicationImpl application, AirshipConfigOptions configOption, AuthFlowTracker eventRecorder) {
        super(application, configOption, null);
        // The dependencies hold the application and a clock function, which is used when a push
        // has no usable send time.
        this.dependencies = new NotificationDependencies(application, eventRecorder);
    }

    @Override
    public final NotificationResult buildNotification(Context context, NotificationArguments notificationObject) {
        // throw null raises a NullPointerException, so a null context stops the build at once.
        if (context == null) {
            throw null;
        }
        PushMessage pushMessage = notificationObject.getMessage();
        int tagLength = notificationObject.getNotificationId();
        Map pushMessageExtras = pushMessage.e;

        // Any non-null live-update value cancels, whatever its content.
        if ((String) pushMessageExtras.get("com.urbanairship.live_update") != null) {
            return new NotificationResult(null, NotificationResult.CANCEL);
        }
        // The send time comes from push_datetime when present.
        String pushDatetime = pushMessage.c().getString("push_datetime");
        NotificationDependencies dependencies = this.dependencies;
        long msTime;
        if (pushDatetime != null) {
            Long time;
            try {
                // The pattern expects a date, a literal T, a time with milliseconds and an ISO
                // 8601 zone offset; a new formatter is made per call and uses the default locale.
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX").parse(pushDatetime);
                if (date != null) {
                    time = date.getTime();
                } else {
                    time = null;
                }
            } catch (ParseException parseException) {
                time = null;
            }
            if (time != null) {
                msTime = time;
            } else {
                msTime = ((Number) ((Function0) dependencies.currentTimeProvider).invoke()).longValue();
            }
        } else {
            msTime = ((Number) ((Function0) dependencies.currentTimeProvider).invoke()).longValue();
        }
        String url = pushMessage.c().getString("url");
        // A missing link becomes an empty string, so the url passed on is never null.
        if (url == null)
            url = "";
        ComposeNotificationUtils notificationConfig = UtilityHelpers.parsePushStyle(pushMessage);
        PushNotificationData notificationData = new PushNotificationData(pushMessage, (String) pushMessageExtras.get("com.urbanairship.title"), (String) pushMessageExtras.get("com.urbanairship.push.ALERT"), url, msTime, notificationConfig, tagLength);
        SportApplicationImpl application = dependencies.application;
        NotificationHolder payload;
        // Disabled preferences leave payload null, which leads to the CANCEL result below.
        if (ComposeHelpers2.createPreferences(application).isDisabled()) {
            payload = null;
        } else {
            payload = new NotificationHolder(notificationData, application);
        }
        Notification notification;
        if (payload != null) {
            int notificationId = payload.data.notificationId;
            NotificationCompat.Builder builder = payload.builder;
            NotificationCompat.WearableExtender adHolder = payload.extender;
            builder.getClass();
            // The wearable extender writes its extensions into the builder before build, so the
            // built notification carries them.
            notification = adHolder.extend(builder).build();
            // Listeners run in the order first, second, third, each with the same notification and
            // id; unset ones are skipped.
            NotificationListener listener = payload.firstListener;
            if (listener != null) {
                // getClass serves as a null check on the built notification.
                notification.getClass();
                listener.onNotification(notification, notificationId);
            }
            listener = payload.secondListener;
            if (listener != null) {
                notification.getClass();
                listener.onNotification(notification, notificationId);
            }
            listener = payload.thirdListener;
            if (listener != null) {
                notification.getClass();
                listener.onNotification(notification, notificationId);
            }
            notification.getClass();
        } else {
            notification = null;
        }
        if (notification != null) {
            // The built notification's icon is stored in smallIcon before OK is reported.
            this.smallIcon = notification.icon;
            return new NotificationResult(notification, NotificationResult.OK);
        } else {
            return new NotificationResult(null, NotificationResult.CANCEL);
        }
    }

}
