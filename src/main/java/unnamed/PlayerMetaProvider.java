/*
 * Answers a stream tracker's metadata queries with the owner's player name and version and the
 * current screen size in pixels. Each value is logged through the owner before it is returned.
 * Every call reads its value afresh, so changes on the owner or on the display show up on the next
 * query.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import de.ixravan.mobile.StreamAdapter;

public final class PlayerMetaProvider implements StreamAdapter.Meta {
    public final SpringStreamTracker owner;

    @Override
    public final String getPlayerName() {
        String playerNameUsed = this.owner.playerName;
        this.owner.logDebug("Meta player name queried: " + playerNameUsed);
        return playerNameUsed;
    }

    @Override
    public final String getPlayerVersion() {
        String playerVersionUsed = this.owner.playerVersion;
        this.owner.logDebug("Meta player version queried: " + playerVersionUsed);
        return playerVersionUsed;
    }

    @Override
    public final int getScreenHeight() {
        // Uses the default display of the window manager reached through the logger's context;
        // getSize fills the Point with the width in x and the height in y.
        Display display = ((WindowManager) ((Context) this.owner.logger.context).getSystemService("window")).getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int screenHeightUsed = screenSize.y;
        this.owner.logDebug("Meta screen height queried: " + screenHeightUsed);
        return screenHeightUsed;
    }

    @Override
    public final int getScreenWidth() {
        // Same display lookup as the height query, but it returns the x component.
        Display display = ((WindowManager) ((Context) this.owner.logger.context).getSystemService("window")).getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int screenWidthUsed = screenSize.x;
        this.owner.logDebug("Meta screen width queried: " + screenWidthUsed);
        return screenWidthUsed;
    }

    public PlayerMetaProvider(SpringStreamTracker springStreamTracker) {
        this.owner = springStreamTracker;
    }
}
