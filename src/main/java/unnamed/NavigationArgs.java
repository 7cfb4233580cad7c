/*
 * Holds a route string and a Bundle of extras in final fields, with no checks on either.
 */
package unnamed;

import android.os.Bundle;

public final class NavigationArgs {
    public final String route;
    public final Bundle extras;

    public NavigationArgs(String route, Bundle extras) {
        this.route = route;
        this.extras = extras;
    }
}
