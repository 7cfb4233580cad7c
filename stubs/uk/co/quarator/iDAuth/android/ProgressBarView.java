// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): the
// thin loading bar drawn over the sign-in pages.
package uk.co.quarator.iDAuth.android;

import android.content.Context;
import android.widget.ProgressBar;

public class ProgressBarView extends ProgressBar {
    public ProgressBarView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setProgressVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
