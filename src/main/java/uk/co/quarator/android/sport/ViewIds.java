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
    }

    public static final class Styleable {
        private Styleable() {
        }

        public static final int[] VerticalOnlyReorderableRecyclerView = R.styleable.VerticalOnlyReorderableRecyclerView;
    }
}
