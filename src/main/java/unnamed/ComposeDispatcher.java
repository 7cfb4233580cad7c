/*
 * Draws one content item with Compose. render switches on the kind fixed at construction, and kind
 * 15 goes to a section method that checks which arguments changed, skips its body if none did,
 * remembers a helper-only callback and registers a restart for itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeDispatcher implements Renderable {
    /**
     * Set once by the constructor and read by every render; it alone picks the branch, whatever
     * the content's actual type.
     */
    public final byte kind;

    public ComposeDispatcher(byte directionalText) {
        this.kind = directionalText;
    }

    @Override // unnamed.Renderable
    public final void render(final Topic2 content, final NotificationBuilderHelper modifier, Composer $composer, final int $changed) {
        switch (this.kind) {
            case 9:
                // No renderer exists for this kind.
                throw new ClassCastException();
            case 14:
                throw new ClassCastException();
            case 15:
                // The cast throws ClassCastException if a kind-15 dispatcher is given any content
                // other than StateThirteen.
                renderStateThirteenSection((StateThirteen) content, modifier, $composer, $changed);
                return;
            case 19:
                throw new ClassCastException();
            // Kinds 0 to 8, 10 to 13, 16 to 18 and 20 to 27 and the default (linked text) are set aside in
            // ComposeDispatcher.roles.java: nothing in the build creates them.
            default:
                return;
        }
    }

    public void renderStateThirteenSection(final StateThirteen content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1847385763);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        // The body runs unless the content and the helper are both known unchanged (bits 2 and 16)
        // with no force bit.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean invalid = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlock(notificationBuilderHelper, (byte) 9);
                $composer.updateRememberedValue(callback);
            }
            // Only the content's slot is forwarded.
            ComposeUtilsKt.ThemedContent(content, (Function1) callback, $composer, $dirty & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing here can invalidate the group. Otherwise updateScope stores
        // the lambda Compose calls to rerun this method alone.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScopeUpdateHelperTwo(this, content, notificationBuilderHelper, $changed, (byte) 5));
        }
    }
}
