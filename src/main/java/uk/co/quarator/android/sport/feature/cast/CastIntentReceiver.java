/*
 * Turns hardware media-button presses into commands for CastService. Only key-down events are
 * acted on, so each press sends one command rather than one for down and another for up. Stop maps
 * to the STOP action and play/pause to TOGGLE_PLAYBACK. Other keys and other intent actions are
 * ignored.
 */
package uk.co.quarator.android.sport.feature.cast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class CastIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction() != null && intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
            final Bundle extras = intent.getExtras();
            if(extras != null){
                final KeyEvent key = (KeyEvent) extras.get(Intent.EXTRA_KEY_EVENT);
                if (key.getAction() == KeyEvent.ACTION_DOWN){
                    switch(key.getKeyCode()) {


                        // Previous and next fall through to the play/pause case, so they pause or
                        // resume rather than skip.
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            context.startService(new Intent("bbc.mobile.sport.ww.cast.action.TOGGLE_PLAYBACK").setClass(context, CastService.class));
                            break;

                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            context.startService(new Intent("bbc.mobile.sport.ww.cast.action.STOP").setClass(context, CastService.class));
                            break;
                    }
                }
            }

        }
    }
}
