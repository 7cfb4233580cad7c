package uk.co.quarator.android.sport.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import uk.co.quarator.android.sport.logging.Logger;
import uk.co.quarator.android.sport.status.ViewStatus;

/**
 * StatusContainer wraps one ViewGroup to show an error or progress view within its wrapped ViewGroup boundaries.
 */
public class StatusContainer extends FrameLayout {
	/** Status view is instantiated lazily to be added to the view hierarchy as late as possible. */
	private StatusView statusView;
	/** Reference to the content view, the container's first child. */
	private View contentView;

	/** Standard constructor needed to compile layout. */
	public StatusContainer(final Context context) {
		super(context);
	}

	/** Standard constructor needed to compile layout. */
	public StatusContainer(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Creates the internal instance of StatusView if needed.
	 */
	private void ensureStatusView() {
		// The wrapped content child must be present before the status view can be made.
		if (getChildCount() == 0) {
			throw new RuntimeException("StatusContainer must have one child");
		}
		if (statusView == null) {
			// The first child is captured before the status view is added, so the status view is
			// the later child and is drawn over the content.
			contentView = getChildAt(0);
			statusView = null;
			statusView = new StatusView(getContext());
			statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			// Starts hidden until showStatus is called.
			statusView.setVisibility(GONE);
			addView(statusView);
		}
	}

	/** Hide StatusView. */
	public void hideStatus() {
		Logger.debug("UI", "Hide status view");
		// Nothing is shown before statusView exists, which happens at the first layout or the first
		// showStatus call.
		if (statusView != null && statusView.getVisibility() != View.GONE) {
			contentView.setVisibility(View.VISIBLE);
			statusView.setVisibility(View.GONE);
		}
	}

	/** Show StatusView and display status provided. */
	public void showStatus(final ViewStatus status) {
		Logger.debug("UI", "Show status view " + status.toString());
		if (statusView == null) {
			ensureStatusView();
		}
		statusView.setStatus(status);
		// The status is updated on every call, but visibility is swapped only when it changes.
		if (statusView.getVisibility() != View.VISIBLE) {
			statusView.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.GONE);
		}
	}

	/**
	 * Return the status being displayed.
	 * 
	 * @return The status being displayed.
	 */
	public ViewStatus getStatus() {
		if (statusView == null) {
			ensureStatusView();
		}
		return statusView.getStatus();
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		if (statusView != null) {
			statusView.onConfigurationChanged(newConfig);
		}
	}

	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		// Create the status view here, once the child has been added.
		ensureStatusView();
		super.onLayout(changed, left, top, right, bottom);
	}
}
