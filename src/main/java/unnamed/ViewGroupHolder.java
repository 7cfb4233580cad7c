package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The view bindings of several small layouts, merged by the shrinker into one class (the
 * {@link #kind} tells which; LayoutBinding is the same class): what each screen looked up is held
 * here, the root always in {@link #root}, the other views in the fields its callers read.
 * <ul>
 * <li>the followed-topic row (ItemAdapter): the image, its divider, the stream name and title,
 * the up-next holder and its chevron;</li>
 * <li>kind 4, the web page (ScreenSetupAction): the pull-to-refresh layout, which is also the
 * root, and the web view in it;</li>
 * <li>the notification menu ({@link #bind}): the list that is the layout's root;</li>
 * <li>the alert menu's header and item rows (NotificationMenuAdapter).</li>
 * </ul>
 * The sign-in prompt reads only the root; the group notification screen binds the notification menu list ({@link #bind}).
 */
public final class ViewGroupHolder {
    /** The followed-topic row. */
    public static final byte KIND_TOPIC_ROW = 0;
    /** The notification menu list. */
    public static final byte KIND_LIST = 1;
    /** The alert menu's item row. */
    public static final byte KIND_ITEM_ROW = 6;

    public final byte kind;
    public final View root;
    public final ImageView imageView;
    public final View divider;
    public final TextView streamName;
    public final TextView streamTitle;
    public final ConstraintLayout upNextHolder;
    public final ImageView chevron;
    /** The web page's pull-to-refresh layout (also read as {@link #getSwipeRefreshLayout()}). */
    public final SwipeRefreshLayout refresh;
    public final View webView;
    public final RecyclerView recyclerView;
    /**
     * The section controller a notification list's result is bound through (CallbackDispatcher
     * kind 1 reads it); who sets it is not shown.
     */
    public Object controller;
    /** The alert menu's header row (kind 5): its title and its image. */
    public View primaryView;
    public View secondaryView;
    /** The alert menu's item row: its title and the view that takes its clicks. */
    public TextView topicText;
    public View clickTarget;

    /** The followed-topic row (layout following_topic_item). */
    public ViewGroupHolder(ConstraintLayout root, ImageView imageView, View divider, TextView streamName,
            TextView streamTitle, ConstraintLayout upNextHolder, ImageView chevron) {
        this.kind = KIND_TOPIC_ROW;
        this.root = root;
        this.imageView = imageView;
        this.divider = divider;
        this.streamName = streamName;
        this.streamTitle = streamTitle;
        this.upNextHolder = upNextHolder;
        this.chevron = chevron;
        this.refresh = null;
        this.webView = null;
        this.recyclerView = null;
    }

    /** A root with a pull-to-refresh layout and the web view it holds (kind 4: the web page). */
    public ViewGroupHolder(View root, SwipeRefreshLayout refresh, View webView, byte kind) {
        this.kind = kind;
        this.root = root;
        this.refresh = refresh;
        this.webView = webView;
        this.imageView = null;
        this.divider = null;
        this.streamName = null;
        this.streamTitle = null;
        this.upNextHolder = null;
        this.chevron = null;
        this.recyclerView = null;
    }

    /** The alert menu's header row (NotificationMenuAdapter, layout 0x7f0d009f). */
    public ViewGroupHolder(LinearLayout root, TextView title, ImageView icon, byte kind) {
        this((View) root, (SwipeRefreshLayout) null, null, kind);
        this.primaryView = title;
        this.secondaryView = icon;
    }

    /** The alert menu's item row (NotificationMenuAdapter, layout 0x7f0d00e3). */
    public ViewGroupHolder(ConstraintLayout root, TextView title, View clickTarget, ImageView icon) {
        this(root, null, null, KIND_ITEM_ROW);
        this.topicText = title;
        this.clickTarget = clickTarget;
    }

    private ViewGroupHolder(RecyclerView list) {
        this.kind = KIND_LIST;
        this.root = list;
        this.recyclerView = list;
        this.imageView = null;
        this.divider = null;
        this.streamName = null;
        this.streamTitle = null;
        this.upNextHolder = null;
        this.chevron = null;
        this.refresh = null;
        this.webView = null;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refresh;
    }

    /** The notification menu's binding: its layout is the list itself. */
    public static ViewGroupHolder bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewGroupHolder((RecyclerView) view);
    }
}
