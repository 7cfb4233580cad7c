/*
 * RecyclerView holder for a notification item binding. It also has a static helper that sends an
 * analytics event when a notification preference is added or removed.
 */
package unnamed;


import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import java.util.HashMap;

public final class NotificationPreferenceHolder extends ViewHolder {
    public final NotificationItemBinding binding;

    public NotificationPreferenceHolder(NotificationItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public static void sendNotificationPreference(NotificationPreference notificationPreference, boolean added) {
        Analytics analytics = AnalyticsProvider.get();
        String name = notificationPreference.name;
        String value = notificationPreference.value;
        // Each getClass call throws NullPointerException if that value is null, before any event
        // is built.
        analytics.getClass();
        name.getClass();
        value.getClass();

        HashMap additionalData = new HashMap();
        // The preference's value is sent as the "result" entry.
        additionalData.put("result", value);

        // The added flag picks the action name sent with the event.
        String paramClick = added ? "add" : "remove";
        ClientTags tags = analytics.client.defaultTags();
        // Tags the event with the preference name under NOT and "settings" under POS.
        tags.addEntry("NOT", kotlin.collections.CollectionsKt.listOf(name));
        tags.addEntry("POS", kotlin.collections.CollectionsKt.listOf("settings"));
        AnalyticsSender.send(analytics.client, paramClick, "notification", additionalData, tags, 16);
    }
}
