/*
 * Opens and finishes straight away. Only when it is the root of its task does it first start the
 * app's launcher intent in a new task.
 */
package uk.co.quarator.android.sport.mediaplayback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ResumeAppFromNotificationActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTaskRoot()) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
            // getLaunchIntentForPackage returns null when the package has no launcher entry; the
            // activity then just finishes.
            if (intent != null) {
                Intent wrappedIntent = new Intent(intent);
                wrappedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(wrappedIntent);
            }
        }
        finish();
    }
}
