/*
 * Sets up the menu drawer and decides when to ask for an app rating. The constructor stores its
 * collaborators, clears the drawer's background drawable and paints it with the menu background
 * color. It then builds a key listener and two visibility listeners bound to this controller.
 * maybeShowAppRating() checks the rating prompt's counters and stored timestamps against
 * thresholds from remote config. When every check passes, it requests the review task and attaches
 * a completion handler that holds the current activity.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;

import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment;
import uk.co.quarator.nswapps.remoteconfig.sport.AppRatingConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig;

public final class MenuController {
    public final HomepageController coordinator;
    public final MenuFragment fragment;
    public final NavigationViewModel config;
    public final BottomNavigationBinder preferences;
    public final DispatchFunction12 resources;
    public final MessageHandlerMap session;
    public final ContentRootFragmentAction sessionHolder;
    public final KeyNormalizer listener;
    public final MenuVisibilityListener showListener;
    public final MenuVisibilityListener hideListener;
    /**
     * What a back message's request URL is opened with (LambdaAdapter2 kind 16): the navigator,
     * which opens the start URL at set-up too (ScreenSetupAction). The handler the constructor is
     * given is not kept and its type is not shown.
     */
    public final NavigationViewModel urlHandler;

    public MenuController(HomepageController coordinator, MenuFragment fragment, NavigationViewModel config, BottomNavigationBinder preferences, DispatchFunction12 resources, MessageHandlerMap session, Object handler, ContentRootFragmentAction sessionHolder) {
        this.coordinator = coordinator;
        this.fragment = fragment;
        this.config = config;
        this.preferences = preferences;
        this.resources = resources;
        this.session = session;
        this.sessionHolder = sessionHolder;
        this.urlHandler = config;
        // The coordinator's primary and secondary are cast to a layout helper and to Resources;
        // any other types fail with ClassCastException here.
        DrawerLayout drawerLayout = ((ContentLayoutHelper) coordinator.primary).view;
        // The background drawable is removed first so that only the plain color set next is drawn.
        drawerLayout.setBackground(null);
        Resources res = (Resources) coordinator.secondary;
        // With a null theme, the color is resolved without theme attributes.
        drawerLayout.setBackgroundColor(res.getColor(R.color.menu_drawer_background, null));
        this.listener = new KeyNormalizer(this);
        // Kinds 0 and 1 select the show and hide behaviour of the shared listener type.
        this.showListener = new MenuVisibilityListener(this, (byte) 0);
        this.hideListener = new MenuVisibilityListener(this, (byte) 1);
    }

    public final void maybeShowAppRating() {
        // requireActivity() throws if the session holder's fragment is not attached, so this must
        // be called while it is.
        FragmentActivity activity = this.sessionHolder.fragment.requireActivity();
        AppRatingTracker prompt = this.config.network;
        AutofillNotifier2 screenPreferences = (AutofillNotifier2) prompt.preferences;
        SharedPreferences sharedPreferences = (SharedPreferences) screenPreferences.store;
        AppRatingConfig appRatingConfig = ((RemoteConfig) prompt.config).getServicesConfig().getAppRatingConfig();
        // Every condition must hold: no review shown yet, the feature enabled, the prompt's offset
        // at or above the session page-view minimum, and enough app starts, counted as 1 when none
        // are stored. Enough days must also have passed since first use and since the last
        // reminder; with no reminder stored, the value is Long.MAX_VALUE, which always passes.
        // Example: with minimums of 3 starts and 7 days, a stored count of 4 and first use 10 days
        // ago pass those checks.
        if (!prompt.reviewShown && appRatingConfig.getEnabled() && prompt.offset >= appRatingConfig.getMinimumSessionPageViews()
                && sharedPreferences.getLong("appRatingAppStarts", 1L) >= appRatingConfig.getMinimumAppStarts()
                && screenPreferences.daysSince("appRatingFirstSeenEpochTimestamp") >= appRatingConfig.getMinimumDaysSinceFirstUse()
                && (!sharedPreferences.contains("appRatingLastReminderEpochTimestamp") ? Long.MAX_VALUE
                : screenPreferences.daysSince("appRatingLastReminderEpochTimestamp")) >= appRatingConfig.getMinimumDaysSinceLastReminder()) {
            // The review task is requested only after every check passes; the kind-14 listener
            // gets the prompt and the activity when the task completes.
            Task task = ((TaskProvider) prompt.reviewLauncher).getTask();
            task.addOnCompleteListener(new TaggedDispatcher(prompt, activity, (byte) 14));
        }
    }
}
