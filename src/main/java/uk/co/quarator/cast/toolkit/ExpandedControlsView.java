package uk.co.quarator.cast.toolkit;

import android.view.View;

/**
 * What the expanded cast controls' controller drives: the play/stop button, the seek bar and the
 * title.
 */
public interface ExpandedControlsView {
    void updatePlayState(boolean isPlaying);

    void setButtonClickListener(View.OnClickListener clickListener);

    void hideButton();

    void hideSeekBar();

    void showButton();

    void showTitle(String title);
}
