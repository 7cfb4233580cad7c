/*
 * A prompt panel with a title, a message and two buttons, inflated from a layout resource into
 * this LinearLayout. It starts hidden; show fills in the texts and wires both buttons to the given
 * listener, and hide makes it gone again. Both post their work to the main thread, so they may be
 * called from any thread, and the posted tasks run in the order of the calls.
 */
package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.media.android.player.PlayerIds;
import lib.media.android.player.PlayerLayouts;

@Deprecated
final class CustomViewMediaPlayerPromptView extends LinearLayout implements PromptView {
    public CustomViewMediaPlayerPromptView(Context context) {
        super(context);
        // attachToRoot is true, so the layout's views become children of this view and
        // findViewById on it can find them.
        LayoutInflater.from(context).inflate(PlayerLayouts.mediaPlayerPrompt, this, true);
        setVisibility(View.GONE);
        // Setting even an empty listener makes this view clickable, so taps on the visible prompt
        // are consumed here.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Prevent clicks from passing through to underlying views.
            }
        });

    }

    @Override
    public void hide() {
        // A new Handler on the main looper is made per call, because view changes must happen on
        // the UI thread.
        Handler mainLooper = new Handler(Looper.getMainLooper());
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void show(final PromptViewModel promptViewModel, final Listener promptViewListener) {
        Handler mainLooper = new Handler(Looper.getMainLooper());
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                // These ids must exist in the inflated layout with these view types, or the casts
                // and setText calls fail inside the posted task.
                TextView titleTextView = ((TextView) findViewById(PlayerIds.promptTitle));
                titleTextView.setText(promptViewModel.title);
                TextView bodyTextView = ((TextView) findViewById(PlayerIds.promptMessage));
                bodyTextView.setText(promptViewModel.message);
                Button actionDeferButton = ((Button) findViewById(PlayerIds.promptDeferButton));
                actionDeferButton.setText(promptViewModel.deferActionText);
                // Listeners are replaced on every show, so only the most recent listener receives
                // clicks.
                actionDeferButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        promptViewListener.neutralActionPerformed();
                    }
                });

                Button actionGoButton = ((Button) findViewById(PlayerIds.promptPositiveButton));
                actionGoButton.setText(promptViewModel.positiveActionText);
                actionGoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        promptViewListener.positiveActionPerformed();
                    }
                });
                // Made visible only after texts and listeners are set, so the prompt does not
                // appear with the previous texts.
                setVisibility(View.VISIBLE);
            }
        });
    }

}
