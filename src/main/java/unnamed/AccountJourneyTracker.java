/*
 * Builds account-journey analytics maps and sends them through MultiTypeHolder3.logRedacted with
 * "viewability" as the first argument. The constructor fixes the page (Picker, Manager or
 * CreateProfile) from the role. trackSelect sends "select" events whose group, path and spec id
 * come from that page. trackView sends "view" events built entirely from its arguments. Both skip
 * sending when analytics is null.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import kotlin.Pair;

public final class AccountJourneyTracker {
    public final MultiTypeHolder3 analytics;
    public final AccountProfileScreen pageInfo;
    /** Reports the journey's pages; page tracking is skipped while it is null. */
    public PageReporter pageReporter;

    public AccountJourneyTracker(AccountRole role, MultiTypeHolder3 analytics) {
        AccountProfileScreen localAccountScreen;
        this.analytics = analytics;
        // A null role maps to -1 and, like any role whose switch-map entry is not 1 or 2, falls to
        // CreateProfile.
        switch (role != null ? RoleSwitchMap.$SwitchMap$unnamed$b8[role.ordinal()] : -1) {
            case 1:
                localAccountScreen = AccountProfileScreen.Picker;
                break;
            case 2:
                localAccountScreen = AccountProfileScreen.Manager;
                break;
            default:
                localAccountScreen = AccountProfileScreen.CreateProfile;
                break;
        }
        this.pageInfo = localAccountScreen;
    }

    /**
     * Here pageInfo is a flag mask, not a page. Bit 2 marks a button instead of a link, and bit 4
     * replaces the fixed confirm-profile group name with the tracker page's pageId. For example, 6
     * gives "button" with pageId, and 0 gives "link" with "id.account_confirm_profile.page".
     */
    public static void trackSelect(AccountJourneyTracker tracker, String itemName, int pageInfo) {
        boolean buttonTapped = (pageInfo & 2) != 0;

        String groupName;
        if ((pageInfo & 4) != 0) {
            groupName = null;
        } else {
            groupName = "id.account_confirm_profile.page";
        }

        AccountProfileScreen pageInfo2 = tracker.pageInfo;
        String str3 = buttonTapped ? "button" : "link";
        if (groupName == null) {
            String str4 = pageInfo2.pageId;
            groupName = str4;
        }

        Pair pair1 = new Pair<>("group_name", groupName);
        String str5 = "group_type";
        // The group type comes from the page's pagePath, so it changes with the role chosen in the
        // constructor.
        Pair pair2 = new Pair<>(str5, pageInfo2.pagePath);
        String str6 = "event_entity_name";
        Pair pair3 = new Pair<>(str6, "item");
        String str7 = "item_name";

        Pair pair4 = new Pair<>(str7, itemName);
        String str = "item_type";
        Pair pair5 = new Pair<>(str, str3);
        String str8 = "event_grouping";
        Pair pair6 = new Pair<>(str8, "account-journey");
        String str9 = "event_spec_id";
        // The spec id is the page's pageUuid, while the spec version below is a fixed string.
        Pair pair7 = new Pair<>(str9, pageInfo2.pageUuid);
        String str10 = "event_spec_version";

        Pair pair8 = new Pair<>(str10, "v1.1.0");
        String str11 = "viewability";
        String str2 = "select";
        // The eight keys are distinct, so the map holds all eight pairs.
        HashMap map = MapsKt.hashMapOf(pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8);
        MultiTypeHolder3 analytics = tracker.analytics;
        // The constructor stores analytics without a check, so each send is guarded and a null
        // analytics drops the event silently.
        if (analytics != null) {
            analytics.logRedacted(str11, str2, map);
        }
    }

    /**
     * Unlike trackSelect, every value comes from the caller, the tracker's page is unused, and
     * event_entity_name is "group" instead of "item".
     */
    public final void trackView(String groupType, String groupName, String eventSpecId, String eventSpecVersion, String itemLabel) {
        String str8 = "item_label";
        String str9 = "event_spec_id";
        String str10 = "event_grouping";
        String str11 = "event_entity_name";
        Pair pair1 = new Pair<>("group_type", groupType);
        String str12 = "group_name";

        Pair pair2 = new Pair<>(str12, groupName);
        Pair pair3 = new Pair<>(str8, itemLabel);
        Pair pair4 = new Pair<>(str11, "group");
        Pair pair5 = new Pair<>(str10, "account-journey");
        Pair pair6 = new Pair<>(str9, eventSpecId);
        Pair pair7 = new Pair<>("event_spec_version", eventSpecVersion);
        HashMap map = MapsKt.hashMapOf(pair1, pair2, pair3, pair4, pair5, pair6, pair7);
        MultiTypeHolder3 analytics = this.analytics;
        if (analytics != null) {
            analytics.logRedacted("viewability", "view", map);
        }
    }
}
