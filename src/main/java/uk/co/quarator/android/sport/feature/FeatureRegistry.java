package uk.co.quarator.android.sport.feature;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.android.sport.feature.cast.CastController;
import uk.co.quarator.android.sport.feature.experiment.Experiment;
import uk.co.quarator.android.sport.feature.notification.NotificationsFeature;
import uk.co.quarator.android.sport.feature.onboarding.OnboardingFeature;
import uk.co.quarator.android.sport.feature.radio.RadioController;
import uk.co.quarator.android.sport.feature.rss.RssFeature;

/**
 * The older screens' features, each made once for the application and found by its name
 * ("cast", "notification", "onboarding", "radio", "experiment", "rss", ...). A name with no feature gives null.
 */
public final class FeatureRegistry {
    private static FeatureRegistry instance;

    private final Map<String, Object> features = new HashMap<>();

    private FeatureRegistry(Context context) {
        features.put("cast", new CastController(context));
        features.put("notification", new NotificationsFeature(context));
        features.put("onboarding", new OnboardingFeature(context));
        features.put("radio", new RadioController(context));
        features.put("rss", new RssFeature());
        // No variant assignment exists in this version: the What's New experiment runs as control.
        features.put("experiment", new Experiment("whats_new", Experiment.CONTROL));
    }

    /** Makes the features on first use; later calls keep the ones made. */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new FeatureRegistry(context.getApplicationContext());
        }
    }

    public static void init(Context context) {
        initialize(context);
    }

    /** Null until initialize has run. */
    public static synchronized FeatureRegistry getInstance() {
        return instance;
    }

    public static Object getFeature(String name) {
        FeatureRegistry registry = getInstance();
        return registry != null ? registry.features.get(name) : null;
    }

    public static Object get(String name) {
        return getFeature(name);
    }
}
