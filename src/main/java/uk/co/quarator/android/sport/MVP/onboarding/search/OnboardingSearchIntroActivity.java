/*
 * Shows an onboarding screen for one topic: a subtitle built from the topic's category, the
 * topic's ball image, and a search field that opens topic search when tapped. The topic arrives as
 * a Parcelable extra under topicKey, which Launcher.launch writes and onCreate reads back before
 * wiring the click handler and binding the views. The options menu shows a skip action that
 * records an analytics event and hands off to MainActivity, while the home action just finishes.
 * View lookups go through findCachedView, which memoizes findViewById in a map that is created on
 * first use.
 */
package uk.co.quarator.android.sport.MVP.onboarding.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.app.ActivityOptionsCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.quarator.android.sport.R;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.co.quarator.android.sport.BaseActivity2;
import uk.co.quarator.android.sport.MainActivity;
import uk.co.quarator.android.sport.MVP.onboarding.analytics.OnboardingAnalytics;
import uk.co.quarator.android.sport.ViewIds;
import uk.co.quarator.android.sport.feature.onboarding.models.OnboardingTopic;
import uk.co.quarator.android.sport.analytics.ScreenTracker;

public final class OnboardingSearchIntroActivity extends BaseActivity2
{
    private HashMap viewCache;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Plays the reverse of the slide used on entry (in from the left, out to the right), so
        // leaving looks like stepping back.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        // Screens smaller than large are locked to portrait
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding_search_intro);

        // The topic is null if the intent lacks the extra. bindTopic tolerates that, but the click
        // handler asserts it is non-null and throws before search can start.
        final OnboardingTopic topic = getIntent().getParcelableExtra(getTopicKey());

        ((EditText)findCachedView(ViewIds.Id.onboarding_search_edittext)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                // The edit text becomes the shared element. For the scene transition to pair the
                // views, its name must match the transition name of the view in the search screen.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(OnboardingSearchIntroActivity.this, (EditText)findCachedView(ViewIds.Id.onboarding_search_edittext), "editTextToToolbarTransition");

                Context context = OnboardingSearchIntroActivity.this;
                OnboardingTopic selectedTopic = topic;
                Intrinsics.checkExpressionValueIsNotNull(selectedTopic, "topic");
                OnboardingTopicSearchActivity.Companion.start(context, selectedTopic, options.toBundle());
            }
        });

        bindTopic(topic);

        ScreenTracker.attach(this);
        ScreenTracker.trackScreen(this, "Notifications");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.onboarding_menu, menu);
        MenuItem skipItem;
        // The skip item is hidden unless this code finds it in the inflated menu, and a null menu
        // is skipped rather than dereferenced.
        if (menu != null && (skipItem = menu.findItem(R.id.skip_onboarding_action)) != null ) {
            skipItem.setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // A null item maps to a null id, which never equals the boxed resource id, so neither
        // branch runs. Every path still falls through to super.
        if (Intrinsics.areEqual(item != null ? item.getItemId() : null, Integer.valueOf(R.id.skip_onboarding_action))) {
            OnboardingAnalytics.Companion.getInstance().track(OnboardingAnalytics.SKIP_ONBOARDING, null, null);
            Intent intent = new Intent();
            // The intent carries FLAG_ACTIVITY_CLEAR_TOP and is handed to MainActivity.start.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainActivity.start(this, intent);
        } else if (Intrinsics.areEqual(item != null ? item.getItemId() : null, Integer.valueOf(android.R.id.home))) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private final void bindTopic(OnboardingTopic topic)
    {
        TextView subtitleView = (TextView) findCachedView(ViewIds.Id.onboarding_search_subtitle);
        String format = getString(R.string.onboarding_search_intro_subtitle);
        Object[] args = new Object[]{topic != null ? topic.getCategory() : null};
        // The category fills the format's placeholder; a format such as "Find %s" with category
        // "Football" gives "Find Football". With a null topic the argument is null and
        // String.format renders it as the text "null".
        String subtitle = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(subtitle, "java.lang.String.format(this, *args)");
        subtitleView.setText(subtitle);
        // The ball image is only set for a real topic; otherwise the image from the layout stays.
        if (topic != null) {
            int ballImageId = topic.getBallImageId();
            ((ImageView)findCachedView(ViewIds.Id.onboarding_search_background_ball)).setImageResource(ballImageId);
        }

    }

    /**
     * Once stored, a view is served from the map, so each id normally costs one findViewById per
     * activity. A null lookup is also stored, but because the map returns null for it, that id is
     * looked up again on every call.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Static holder for launch, the way other code starts this screen.
     */
    public static final OnboardingSearchIntroActivity.Launcher Companion = new OnboardingSearchIntroActivity.Launcher((DefaultConstructorMarker)null);
    private static final String topicKey = "TOPIC_KEY";

    public static final String getTopicKey()
    {
        return topicKey;
    }

    public static final class Launcher
    {
        public final void launch(Context context, OnboardingTopic onboardingTopic)
        {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(onboardingTopic, "onboardingTopic");
            BaseActivity2.ensureInitialized();
            Intent launchIntent = new Intent(context, OnboardingSearchIntroActivity.class);
            // The extra key must be the same constant that onCreate reads through getTopicKey, or
            // the screen receives a null topic.
            launchIntent.putExtra(OnboardingSearchIntroActivity.topicKey, (Parcelable)onboardingTopic);
            context.startActivity(launchIntent);
        }

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
