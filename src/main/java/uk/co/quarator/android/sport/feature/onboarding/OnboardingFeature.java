package uk.co.quarator.android.sport.feature.onboarding;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import uk.co.quarator.android.sport.MVP.onboarding.models.ConfirmationTopicModel;
import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.feature.onboarding.models.OnboardingTopic;

/**
 * The "onboarding" feature of the older screens: the topics the onboarding offers, bundled with the
 * app, and the confirmation shown for the one the user picks. load reads the topics on first use:
 * the sports to pick from, each in the "Sport News" category, then one searchable entry whose search
 * covers those and the further sports.
 */
public final class OnboardingFeature {
    public static final String SPORT_NEWS = "Sport News";

    private final Context context;
    private final List<OnboardingTopic> topics = new ArrayList<>();
    private final List<String> searchableTitles = new ArrayList<>();

    public OnboardingFeature(Context context) {
        this.context = context;
    }

    public synchronized void load() {
        if (!topics.isEmpty()) {
            return;
        }
        Resources resources = context.getResources();
        for (String title : resources.getStringArray(R.array.onboarding_topics)) {
            topics.add(new OnboardingTopic(title, SPORT_NEWS, 0, false, 0));
            searchableTitles.add(title);
        }
        searchableTitles.addAll(Arrays.asList(resources.getStringArray(R.array.onboarding_more_topics)));
        topics.add(new OnboardingTopic(resources.getString(R.string.onboarding_more_sports), SPORT_NEWS, 0, true, 0));
    }

    /** The topics to pick from, after load. */
    public synchronized List<OnboardingTopic> getTopics() {
        load();
        return Collections.unmodifiableList(new ArrayList<>(topics));
    }

    /** The sports whose names contain the query, ignoring case; an empty query gives them all. */
    public synchronized List<String> search(String query) {
        load();
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<String> results = new ArrayList<>();
        for (String title : searchableTitles) {
            if (title.toLowerCase(Locale.ROOT).contains(needle)) {
                results.add(title);
            }
        }
        return results;
    }

    /** The confirmation for alerts of the picked sport. */
    public ConfirmationTopicModel confirmationFor(String title, String category) {
        return new ConfirmationTopicModel(title, category, Collections.singletonList(title),
                context.getString(R.string.onboarding_confirmation_title, title),
                context.getString(R.string.onboarding_confirmation_detail, title),
                context.getString(R.string.onboarding_confirmation_button));
    }
}
