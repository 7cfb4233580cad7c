/*
 * Each constant holds the value of the R member with the same name, so older code can reach ids
 * through ViewIds.Id and the styleable array through ViewIds.Styleable. Private constructors keep
 * both holders from being instantiated.
 */
package uk.co.quarator.android.sport;

/**
 * The resource ids the older screens and views look up, each the R field of the same name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final class Id {
        private Id() {
        }

        public static final int shake_debug_toolbar = R.id.shake_debug_toolbar;
        public static final int debug_tracking_details = R.id.debug_tracking_details;
        public static final int aboutWebView = R.id.aboutWebView;
        public static final int onboarding_intro_button = R.id.onboarding_intro_button;
        public static final int topic_search_toolbar = R.id.topic_search_toolbar;
        public static final int onboarding_search_edittext = R.id.onboarding_search_edittext;
        public static final int onboarding_search_subtitle = R.id.onboarding_search_subtitle;
        public static final int onboarding_search_background_ball = R.id.onboarding_search_background_ball;
    }

    public static final class Styleable {
        private Styleable() {
        }

        /**
         * This is the same array object as R's, not a copy, so changing its elements changes R's
         * array too.
         */
        public static final int[] VerticalOnlyReorderableRecyclerView = R.styleable.VerticalOnlyReorderableRecyclerView;
    }
}
