/*
 * Groups single-call wrappers around newer Android framework methods, so each version-specific
 * call sits in one place. Only pipStateFor checks Build.VERSION.SDK_INT itself; the other wrappers
 * call straight through.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class AndroidCompat {
    public static void disableUseBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static OverlayIntentLauncher pipStateFor(PictureInPictureUiState pictureInPictureUiState) {
        int apiLevel = Build.VERSION.SDK_INT;
        // The queried flags do not affect the returned state.
        if (apiLevel >= 35) {
            pictureInPictureUiState.isStashed();
            pictureInPictureUiState.isTransitioningToPip();
            return new OverlayIntentLauncher((byte) 3);
        } else if (apiLevel >= 31) {
            pictureInPictureUiState.isStashed();
            return new OverlayIntentLauncher((byte) 3);
        } else {
            return new OverlayIntentLauncher((byte) 3);
        }
    }

    public static void setContentVelocity(NestedScrollView nestedScrollView, float f) {
        try {
            // A LinkageError, such as the method being absent at runtime, is swallowed and the
            // call becomes a no-op.
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
