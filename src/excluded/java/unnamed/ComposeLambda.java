/*
 * Compose lambda with two bodies, chosen by the mode each constructor sets. Mode 0 renders the
 * content string with the stored size and seed. Mode 1 emits a 76 by 76 clickable layout node that
 * uses the content as its click action, and draws the bt_spin drawable inside it at the stored
 * size. Both bodies take the Composer and an Integer of change flags and return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        if(mode==0){
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            int flags = Flags.updateChanged(1);
            ClockSource.renderText(size, (String) content, seed, composer, flags);
            return Unit.INSTANCE;
        }
        else {

            Function0 function0;
            function0 = (Function0) content;
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // The test (flags & 3) != 2 and the lowest flag bit go to shouldExecute; when it
            // returns false the group is skipped and no node is emitted.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                ModifierConstants base = ModifierConstants.EMPTY;
                Modifier sized = ModifierFactory.fixedHeight(ModifierFactory.fixedWidth(base, 76f), 76f);
                Object remembered = composer.rememberedValue();
                // The semantics list is created on the first composition only and kept; later
                // passes reuse the remembered instance.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = StringFormatter.newSemanticsList(composer);
                }
                Modifier clickable = ComposeUtils4.appendSemanticsOptional(sized, (SemanticsList) remembered, ModifierContent.create(32f, 4, 0L, false), false, null, null, function0, 28);
                LayoutPolicy policy = ComposeRunner.policyFor(WebViewCompatHelper.CENTER, false);
                int hash = Long.hashCode(composer.keyHash);
                LocalsMap locals = composer.currentLocals();
                Modifier resolved = JsonUtils.resolveModifier(composer, clickable);
                ComposeNodeHelper.COMPANION.getClass();
                composer.startNode();
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(ComposerStub.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                ComposeNodeOps.update(composer, policy, AirshipBootstrap.POLICY_SETTER);
                ComposeNodeOps.update(composer, locals, AirshipBootstrap.LOCALS_SETTER);
                ComposeNodeOps.update(composer, hash, AirshipBootstrap.HASH_SETTER);
                ComposeNodeOps.updateAfterHash(composer);
                ComposeNodeOps.update(composer, resolved, AirshipBootstrap.MODIFIER_SETTER);
                IconView.render(PainterResources_androidKt.painterResource(R.drawable.bt_spin, composer, 0), null, ModifierFactory.fixedWidth(ModifierFactory.fixedHeight(base, size), size), seed, composer, 56, 0);
                // Closes the node opened by startNode, so each startNode above is matched by one
                // endNode.
                composer.endNode(true);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Picks the body in invoke: 0 for the text, 1 for the icon node.
     */
    public final byte mode;
    /**
     * Holds a String in mode 0 and a Function0 click action in mode 1; invoke casts it to match
     * the mode.
     */
    public final Object content;
    public final float size;
    public final long seed;

public ComposeLambda(Function0 function0, float size, long seed) {
        mode=1;
        content= function0;
        this.size = size;
        this.seed = seed;
    }
    public ComposeLambda(float size, String text, long seed, int flags) {
        mode=0;
        this.size = size;
        content = text;
        this.seed = seed;
    }

}
