/*
 * Wraps a single content child and lazily adds a StatusView overlay on top of it, filling the
 * container and hidden at first. The overlay is created either on the first layout pass or on the
 * first getStatus call, whichever comes first. Configuration changes are forwarded to it only once
 * it exists.
 */
package uk.co.quarator.android.sport.customviews;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import uk.co.quarator.android.sport.status.Status;

public class StatusContainer extends FrameLayout {
    private StatusView statusView;
    private View contentView;

    public StatusContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusContainer(Context context) {
        super(context);
    }

    /**
     * Requires at least one child and throws a RuntimeException otherwise. On the first call it
     * records child 0 as the content and appends the overlay last, so a FrameLayout draws it above
     * the content. Later calls see a non-null statusView and do nothing.
     */
    private void ensureStatusView() {
        if(this.getChildCount() == 0) {
            throw new RuntimeException("StatusContainer must have one child");
        } else {
            if(this.statusView == null) {
                this.contentView = this.getChildAt(0);
                this.statusView = null;
                this.statusView = new StatusView(this.getContext());
                // The two -1 values are MATCH_PARENT for width and height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                this.statusView.setLayoutParams(layoutParams);
                this.statusView.setVisibility(View.GONE);
                this.addView(this.statusView);
            }

        }
    }

    public boolean isStatusShowing() {
        // Visibility 0 is View.VISIBLE, so this is false before the overlay is created.
        return this.statusView != null && this.statusView.getVisibility() == 0;
    }

    /**
     * Creates statusView when the first layout has not done so yet.
     */
    public Status getStatus() {
        if(this.statusView == null) {
            this.ensureStatusView();
        }
        return this.statusView.getStatus();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if(this.statusView != null) {
            this.statusView.onConfigurationChanged(newConfig);
        }

    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Adding the overlay here, before the superclass lays children out, means it is positioned
        // in the same pass.
        this.ensureStatusView();
        super.onLayout(changed, l, t, r, b);
    }
}
