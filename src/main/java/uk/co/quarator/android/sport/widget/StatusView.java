package uk.co.quarator.android.sport.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.status.ViewStatus;

/**
 * The view a StatusContainer lays over its content: a spinner while the content is on its way,
 * or a message when there is no network to bring it.
 */
public class StatusView extends FrameLayout {
	private final ProgressBar progress;
	private final TextView message;
	private ViewStatus status;

	public StatusView(final Context context) {
		super(context);
		progress = new ProgressBar(context);
		addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		message = new TextView(context);
		message.setGravity(Gravity.CENTER);
		message.setText(R.string.bootstrap_error_secondary_message);
		addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void setStatus(final ViewStatus status) {
		this.status = status;
		final boolean available = status.isAvailable();
		progress.setVisibility(available ? VISIBLE : GONE);
		message.setVisibility(available ? GONE : VISIBLE);
	}

	/** The status last set, or null before one was. */
	public ViewStatus getStatus() {
		return status;
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
