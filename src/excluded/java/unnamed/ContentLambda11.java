/*
 * Composable content that emits one layout node driven by a ContentLayoutPolicy, then draws the
 * editor's selection overlay and, in cursor mode, its cursor overlay. All inputs are captured as
 * constructor fields. invoke receives the Composer and the change bits, and either runs the body
 * or skips the group.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda11 implements Function2 {
    public final EditorState content;
    public final PlayerState2 state;
    public final boolean enabled;
    public final boolean readOnly;
    public final ThemeConfig theme;
    public final CoroutineScope scope;
    public final Function1 onUpdate;
    public final TextInputValue value;
    public final EffectList width;
    public final DrawHandler x;
    public final ModifierChain modifier;
    public final int time;

    public ContentLambda11(EditorState contentContext, PlayerState2 state, boolean z, boolean z2, ThemeConfig theme, CoroutineScope activity, Function1 sDKConfiguration, TextInputValue selectSegment, EffectList index, DrawHandler trySetSize, ModifierChain m, int i) {
        this.content = contentContext;
        this.state = state;
        this.enabled = z;
        this.readOnly = z2;
        this.theme = theme;
        this.scope = activity;
        this.onUpdate = sDKConfiguration;
        this.value = selectSegment;
        this.width = index;
        this.x = trySetSize;
        this.modifier = m;
        this.time = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean showSelection = true;
        // The low bit and the low two bits of the change flags go to shouldRun; the second
        // argument is false only when those two bits equal 2.
        if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            PlayerState2 state = this.state;
            EditorState contentContext = this.content;
            ContentLayoutPolicy policy = new ContentLayoutPolicy(state, contentContext, theme, scope, onUpdate, value, width, x, modifier, time);
            int keyHash = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materialize(composer, EmptyModifier.INSTANCE);
            // The node is started, then created on first composition or reused on recomposition.
            // Policy, locals and key hash are set before commitNode, and the materialized modifier
            // is set after it, before the node is ended.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.DEFAULT);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, policy, NodeSetters.SET_POLICY);
            ComposeNodeOps.set(composer, locals, NodeSetters.SET_LOCALS);
            ComposeNodeOps.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeNodeOps.commitNode(composer);
            ComposeNodeOps.set(composer, materialized, NodeSetters.SET_MODIFIER);
            composer.end(true);
            boolean isEnabled = this.enabled;
            // Selection shows only when the resize mode is not None, a session exists, that
            // session is active and the content is enabled. For example, an active session with
            // enabled false hides it.
            if (state.getResizeMode() != SelectionMode.None && state.getActiveSession() != null) {
                EditorSession session = state.getActiveSession();
                if (!session.isActive() || !isEnabled) {
                    showSelection = false;
                }
            } else {
                showSelection = false;
            }
            EditorOverlays.showSelection(contentContext, showSelection, composer, 0);
            // Both branches open a group with its own key, so the group structure stays consistent
            // whether or not the cursor is drawn; the cursor also needs the content to be editable
            // and enabled.
            if (state.getResizeMode() == SelectionMode.Cursor && !readOnly && isEnabled) {
                composer.startGroup(-713510518);
                EditorOverlays.showCursor(contentContext, composer, 0);
                composer.end(false);
            } else {
                composer.startGroup(-713433638);
                composer.end(false);
            }
        } else {
            // Nothing changed, so the group's stored contents are kept as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
