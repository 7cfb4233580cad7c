/*
 * Deferred task whose execute starts the stored intent for a result from the stored activity, and
 * skips a null intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultTask extends DeferredTask3 {
    public final Intent intent;
    public final Activity activity;
    public final short requestCode;

    public ActivityResultTask(Intent intent, Activity activity, int i) {
        this.intent = intent;
        this.activity = activity;
        // Only the low 16 bits survive the cast, so 70000 becomes 4464.
        this.requestCode = (short)i;
    }

    @Override
    public final void execute() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
