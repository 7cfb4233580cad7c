/*
 * Launches an external media player app by explicit component, passing the item's metadata as a
 * URL-encoded JSON extra when there is one.
 */
package uk.co.quarator.smpan.fallback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;

import uk.co.quarator.smpan.media.model.MediaMetadata;

@Deprecated
final class AndroidBBCMediaPlayerLauncher implements NoPlayableContentFallbackAction {
    private Context context;

    public AndroidBBCMediaPlayerLauncher(Context context) {
        // Keeps only the application context, so the launcher does not hold on to the activity
        // that created it.
        this.context = context.getApplicationContext();
    }

    @Override
    public void invoke(MediaMetadata mediaMetadata) {
        Intent mpIntent = new Intent();
        mpIntent.setComponent(new ComponentName(MediaPlayerConstants.MEDIA_PLAYER_PACKAGE_NAME, MediaPlayerConstants.MEDIA_PLAYER_CLASS_NAME));
        if (mediaMetadata != null) {
            try {
                PlaylistObject playlistObject = new PlaylistObject(mediaMetadata);
                mpIntent.putExtra("pObj", playlistObject.toUrlEncodedJson());
            } catch (UnsupportedEncodingException e) {
                // If encoding fails the stack trace is printed and the player is still started,
                // just without the extra.
                e.printStackTrace();
            }
        }
        // Needed because the start comes from the application context rather than from an
        // activity.
        mpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mpIntent);
    }
}
