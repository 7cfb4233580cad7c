package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * What the notification settings screen's actions reach through PlayServicesViewModel.scheduler
 * (NotificationActions): the holder of the current activity that opens the system notification
 * settings and GroupNotificationActivity, the device's SDK level that picks the settings screen
 * (36 and later try the promotion settings first), and the homepage controller that resolves the
 * Play services store link to a route. Nothing in the tree builds one, so the values come in whole.
 */
public final class EventBatch3 {
    public final Object holder;
    public final int sdkVersion;
    public final Object homepage;

    public EventBatch3(ActivityHolder holder, int sdkVersion, HomepageController homepage) {
        this.holder = holder;
        this.sdkVersion = sdkVersion;
        this.homepage = homepage;
    }

    /**
     * The general notification settings screen of the app named by packageName, which the actions
     * open below SDK 36 and when the promotion settings screen is missing (same package extra).
     */
    public Intent buildSettingsIntent(Activity activity, String packageName) {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
        return intent;
    }
}
