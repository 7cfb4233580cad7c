/*
 * An image button that sends each click to one of two listeners, chosen by the mode the show
 * methods set last, and sets the view's selected state to match that mode.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.ButtonListener;

/** The controls' subtitles button: it turns subtitles on or off, whichever it shows. */
public final class SubtitlesButton extends ImageView {
    private ButtonListener turnOnListener;
    private ButtonListener turnOffListener;
    /**
     * False until showTurnSubtitlesOffButton is called, so a new button sends presses to the
     * turn-on listener.
     */
    private boolean showsTurnOff;

    public SubtitlesButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener is picked when the click happens, so a later mode change or listener takes
        // effect on the next press, and a missing listener makes the press do nothing.
        setOnClickListener(view -> {
            ButtonListener listener = showsTurnOff ? turnOffListener : turnOnListener;
            if (listener != null) listener.buttonPressed();
        });
    }

    public void setTurnOnSubtitlesListener(ButtonListener listener) {
        turnOnListener = listener;
    }

    public void setTurnOffSubtitlesListener(ButtonListener listener) {
        turnOffListener = listener;
    }

    public void showTurnSubtitlesOnButton() {
        showsTurnOff = false;
        setSelected(false);
    }

    public void showTurnSubtitlesOffButton() {
        showsTurnOff = true;
        setSelected(true);
    }

    /**
     * Only hides the button; neither show method makes it visible again.
     */
    public void hideSubtitlesButton() {
        setVisibility(View.GONE);
    }
}
