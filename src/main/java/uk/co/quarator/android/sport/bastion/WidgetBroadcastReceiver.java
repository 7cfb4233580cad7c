package uk.co.quarator.android.sport.bastion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import uk.co.quarator.android.sport.MainActivity;
import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.feature.rss.RssFeature;
import uk.co.quarator.android.sport.log.Logger;
import uk.co.quarator.android.sport.stats.PlaybackTracker;
import uk.co.quarator.android.sport.preferences.PlaybackPrefs;

/**
 * Handles two broadcasts: boot completion, and a hero widget item selection that relaunches the
 * app.
 */
public class WidgetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action != null) {

            // On boot only the widget update service is started, and the widget data handling
            // below is skipped.
            if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                Intent i = new Intent(context, HeroWidgetUpdateService.class);
                context.startService(i);
                return;
            }

            // Any other broadcast without the hero widget extra is ignored.
            if (!intent.hasExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA")) {
                return;
            }

            String selectedItemId = intent.getStringExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA");
            // A null item id skips key conversion and storage but is still passed to the tracker
            // below.
            if (selectedItemId != null) {
                // A receiver may run in a process no screen has started, so the features are made here too.
                FeatureRegistry.initialize(context);
                //unmarshall RSS key from item id provided
                selectedItemId = ((RssFeature) FeatureRegistry.getFeature("rss")).toRssKey(selectedItemId);
                //store this key
                PlaybackPrefs.storeRssKey(context, selectedItemId);
            }

            Logger.d("Bastion", "WidgetBroadcastReceiver - " + selectedItemId);

            //update the playback tracker with the latest selected id
            PlaybackTracker.getInstance(context).setSelectedId(selectedItemId);

            //create an intent to re-launch activity
            Intent start = new Intent(context, MainActivity.class);
            // A receiver context needs NEW_TASK to start an activity; CLEAR_TOP brings an existing
            // MainActivity forward instead of stacking another.
            start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            context.startActivity(start);
        }
    }
}
