package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The node-update steps of the app's hand-compiled layouts. set and update do what Compose's
 * Updater.set does (through ComposeNodeOps: the value goes to the new node, or to the reused node
 * when it changed). The one-argument steps stand between the key hash and the modifier in the
 * callers' order; the Compose served here sets nothing there (the node is complete once its
 * modifier is set; see NodeUpdates.finish), so they only keep that order.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Object value, Function2 setter) {
        ComposeNodeOps.set(composer, value, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void update(Composer composer, Object value, Function2 setter) {
        ComposeNodeOps.set(composer, value, setter);
    }

    public static void update(Composer composer) {
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void applyCompositeKey(Composer composer) {
    }

    public static void updateKeyHash(Composer composer) {
    }

    public static void syncKeyHash(Composer composer) {
    }

    public static void reconcile(Composer composer) {
    }

    public static void reconcileKey(Composer composer) {
    }

    public static void prepareNode(Composer composer) {
    }

    public static void refresh(Composer composer) {
    }

    public static void commit(Composer composer) {
    }

    public static void applyDefaults(Composer composer) {
    }

    public static void prepare(Composer composer) {
    }
}
