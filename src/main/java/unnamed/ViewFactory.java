package unnamed;

import android.content.Context;

/** Makes the views of the player's controls. */
public interface ViewFactory {
    PlayerControls controlsView(Context context);
}
