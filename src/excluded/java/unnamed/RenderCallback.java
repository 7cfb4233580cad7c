/*
 * Callback that renders content for a state within a Composer and disposes that state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface RenderCallback {

    void render(Object state, RestartableComposableLambda content, Composer composer, int changed);

    void dispose(Object state);
}
