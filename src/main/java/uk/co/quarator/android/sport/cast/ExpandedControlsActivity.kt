/*
 * Full-screen Cast playback controls that reuse the Cast framework's expanded controller and only
 * add an options menu with a cast button.
 */
package uk.co.quarator.android.sport.cast

import android.view.Menu

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

import uk.co.quarator.android.sport.R

class ExpandedControlsActivity : ExpandedControllerActivity() {

    // Inflates the expanded controller menu and wires its media route (cast) button.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        // Must run after inflation, because it looks up the media route item by id in the menu.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        // Returning true tells Android to display the menu.
        return true
    }
}
