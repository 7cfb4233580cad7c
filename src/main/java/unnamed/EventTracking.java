package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The default-argument forms the menu and the all-sport tabs call to send an event through the
 * AnalyticsSender (bit 0x8 of the mask: default tags; 0x10: the event flag false).
 */
public final class EventTracking {
    private EventTracking() {
    }

    /** Sends an event whose client tags carry the given attributes besides the defaults. */
    public static void track(AnalyticsSender sender, String action, String name, Map labels, EventAttributes attributes, int mask) {
        ClientTags tags = sender.defaultTags();
        if (attributes != null) {
            for (Map.Entry<String, List<String>> entry : attributes.entries.entrySet()) {
                tags.addEntry(entry.getKey(), entry.getValue());
            }
        }
        AnalyticsSender.trackPageDeferred(sender, action, name, labels, tags, mask & ~0x8);
    }

    /** Sends an event with the default client tags (the side menu's open, SwitchFunction). */
    public static void track(AnalyticsSender sender, String action, String name, Map labels, int mask) {
        AnalyticsSender.trackPageDeferred(sender, action, name, labels, null, mask | 0x8);
    }

    /** Sends an action event with the default client tags. */
    public static void trackAction(AnalyticsSender sender, String action, String name, Map labels, int mask) {
        AnalyticsSender.trackPageDeferred(sender, action, name, labels, null, mask | 0x8);
    }
}
