package uk.co.quarator.android.sport;

/**
 * The resource ids the older screens and views look up, each the R field of the same name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final class Styleable {
        private Styleable() {
        }

        public static final int[] VerticalOnlyReorderableRecyclerView = R.styleable.VerticalOnlyReorderableRecyclerView;
    }
}
