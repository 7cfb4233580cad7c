package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import uk.co.quarator.smpan.SMPFacade;
import uk.co.quarator.smpan.ui.fullscreen.FullScreenPlayoutActivity;

/**
 * The player's default way from the embedded view to full screen, in the given context: it starts
 * the full-screen playout with the player (which the playout takes from JsonUtils.smpFacade) and
 * its full-screen mode.
 */
public final class DefaultFullScreenNavigation implements FullScreenNavigationAction {
    public final Context context;
    public final byte kind;

    public DefaultFullScreenNavigation(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void enterFullScreen(ImageTarget player) {
        JsonUtils.smpFacade = (SMPFacade) player;
        Intent intent = new Intent(context, FullScreenPlayoutActivity.class)
                .putExtra("modefactory", new AlexaLinkingTracker(kind));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
