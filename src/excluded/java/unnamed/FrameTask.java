/*
 * Runs as a Choreographer frame callback whose behavior is fixed by kind at construction. Kind 0
 * runs the stored StopTask when the frame arrives. Kind 1 posts a ProfileTask for the stored
 * Context to the main looper after a randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameTask implements Choreographer.FrameCallback {
    public final byte kind;
    public final Object payload;

    public FrameTask(StopTask payload) {
        this.kind = 0;
        this.payload = payload;
    }

    public FrameTask(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 1;
        this.payload = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        byte currentKind = this.kind;
        Object target = this.payload;
        switch (currentKind) {
            case 0:
                ((StopTask) target).run();
                return;
            default:
                Context context = (Context) target;
                // On API 28 and above the handler comes from AsyncHandlers.create; older releases
                // use a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                int maxExclusive = Math.max(1000, 1);
                // nextInt(1000) yields 0 to 999, so the delay is 5000 to 5999 ms; a draw of 250,
                // for example, gives 5250.
                int delay = 5000 + new Random().nextInt(maxExclusive);
                handler.postDelayed(new ProfileTask(context, (byte) 1), delay);
        }
    }
}
