package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that remembers where it last settled: the vertical scroll position of its last scroll
 * change. NestedScrollWebView hands a jump back to the top that comes from no drag this position
 * instead (ScrollRunnable kind 2).
 */
public class StableScrollWebView extends WebView {
    private int lastStableScrollY;

    private OnScrollChangeListener scrollChangeListener;

    public StableScrollWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /** The scroll change listener set last (the web page's set-up reads it back, ScreenSetupAction kind 2). */
    public final OnScrollChangeListener getOnScrollChangeListener() {
        return scrollChangeListener;
    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        super.setOnScrollChangeListener(listener);
        scrollChangeListener = listener;
    }

    public final int getLastStableScrollY() {
        return lastStableScrollY;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        lastStableScrollY = t;
    }
}
