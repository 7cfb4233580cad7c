package uk.co.quarator.android.sport.whatsnew.router;

import android.content.Context;
import android.content.Intent;

import uk.co.quarator.android.sport.MVP.main.MainNavigator;

/** Where the What's New screen leads: on to the main screen of the app. */
public final class WhatsNewRouter {
    private final Context context;

    public WhatsNewRouter(Context context) {
        this.context = context;
    }

    /** Opens the main screen, closing the screens above one already open. */
    public void openMain() {
        MainNavigator.start(context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
