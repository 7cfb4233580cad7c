package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

/**
 * The web page's pull-to-refresh listener (WebViewController hands it SwitchTask kind 9, the page
 * reload). The first commit builds it as CallbackAdapter3(action, 11), but CallbackAdapter3 is
 * another merged adapter with no refresh role(this shape has its own
 * name). A pull runs the action.
 */
public final class PullToRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0<?> action;
    public final byte kind;

    public PullToRefreshListener(Function0<?> action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        action.invoke();
    }
}
