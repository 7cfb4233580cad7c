package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The node-update steps of the app's inlined layouts (a Row, Column or Box emitted by hand). Each
 * does what Compose's Updater.set does (its set-impl has no Java name): the value goes to the
 * current node through setter when the node is new or the value changed since the last
 * composition.
 */
public final class NodeUpdates {

    private NodeUpdates() {
    }

    public static <T, V> void update(Composer composer, V value, Function2<? super T, ? super V, Unit> setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The same as update; the name some callers use. */
    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> setter) {
        update(composer, value, setter);
    }

    /** Sets the composition locals, then the node's composite key hash. */
    public static void setLocalsAndHash(Composer composer, CompositionLocalMap locals,
            Function2<? super ComposeUiNode, ? super CompositionLocalMap, Unit> setter, int hash, Composer nodeComposer) {
        update(composer, locals, setter);
        update(nodeComposer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
    }

    /**
     * The step between the key hash and the modifier: the Compose served here sets nothing there
     * (the node is complete once its modifier is set), so this only keeps the callers' order.
     */
    public static void finish(Composer composer) {
    }
}
