package uk.co.quarator.android.sport.mvvm.coordinators.sharing;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Pair;

import unnamed.AnalyticsProvider;
import unnamed.AnalyticsSender;
import unnamed.ClientTags;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import unnamed.NetworkMonitor2;

/**
 * This class manages the callback logic for when a user shares a link. The analytics event
 * relies on the `Intent.EXTRA_CHOSEN_COMPONENT` extra to know which app was picked.
 */
public final class Receiver extends BroadcastReceiver {

    /**
     * Extra holding the shared link.
     */
    private static final String KEY = "uk.co.quarator.sport.Share.Link";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The link extra must be a String; a missing bundle, a missing key or another type ends
        // here and nothing is recorded.
        BaseBundle extras = intent.getExtras();
        Object value;
        String link;
        if (extras != null && (value = extras.get(KEY)) instanceof String) {
            link = (String) value;
        } else {
            link = null;
        }
        if (link == null) {
            return;
        }
        String packageNameOfChosenActivity = null;
        Bundle chosenExtras = intent.getExtras();
        if (chosenExtras != null) {
            // Without the chosen component there is no app to report, so no event is sent.
            ComponentName component = (ComponentName) chosenExtras.getParcelable(Intent.EXTRA_CHOSEN_COMPONENT);
            if (component != null) {
                packageNameOfChosenActivity = component.getPackageName();
            }
        }
        if (packageNameOfChosenActivity == null) {
            return;
        }
        // The sender is reached through the shared network monitor.
        NetworkMonitor2 monitor = (NetworkMonitor2) AnalyticsProvider.networkMonitor.getValue();
        recordShare(monitor, packageNameOfChosenActivity, link);
    }

    /**
     * Sends a "click"/"share" event with the link as the result. The chosen app's package name
     * goes in the client tags, after the app entry the sender's default tags carry.
     */
    private static void recordShare(NetworkMonitor2 monitor, String packageName, String href) {
        AnalyticsSender sender = monitor.sender;
        // 16 is the default-argument mask for the remaining parameters
        AnalyticsSender.sendEvent(
                sender,
                "click",
                "share",
                MapsKt.mapOf(new Pair<>("result", href)),
                new ClientTags(sender.userAgent, sender.baseVersion, "SHA", CollectionsKt.listOf(packageName)),
                16);
    }
}
