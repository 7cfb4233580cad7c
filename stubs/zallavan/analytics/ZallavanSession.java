/*
 * Stand-in for the Zallavan SDK's measurement session (not served): the members the Echo tracker
 * calls. The user's opt-out is kept in the SDK's preferences, as the real session keeps it across
 * launches; nothing is measured or sent.
 */
package zallavan.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class ZallavanSession {

    private final SharedPreferences preferences;

    public ZallavanSession(Context context) {
        this.preferences = context.getSharedPreferences("zallavan_session", Context.MODE_PRIVATE);
    }

    public void setOptOut(boolean optOut) {
        preferences.edit().putBoolean("opt_out", optOut).apply();
    }
}
