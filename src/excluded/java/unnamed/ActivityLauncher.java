/*
 * Holds an intent and its host so that launch() can later start that intent for a result with
 * request code 2.
 */
package unnamed;

import android.content.Intent;

public final class ActivityLauncher extends DeferredTask3 {
    public final Intent intent;
    public final ActivityHost activity;

    public ActivityLauncher(Intent intent, ActivityHost activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void launch() {
        this.activity.startActivityForResult(this.intent, 2);
    }
}
