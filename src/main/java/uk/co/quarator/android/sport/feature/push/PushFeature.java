package uk.co.quarator.android.sport.feature.push;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import uk.co.quarator.android.sport.feature.ScreenListener;
import uk.co.quarator.android.sport.feature.push.node.PushNode;
import uk.co.quarator.android.sport.status.ViewStatus;

/**
 * The older push feature: the tree of alert nodes the user turns on and off, the alerts turned on,
 * the enabled flag, the state of the tree (0 loading, 1 ready, 2 unavailable) and the screens that
 * listen to it. The tree is held in memory as it stands; nothing in the build adds nodes to it, so
 * it holds its root alone. Checks are pending until synced.
 */
public class PushFeature {
    public static final int STATE_READY = 1;

    private final PushNode root = new PushNode(0, "Alerts", new ArrayList<PushNode>());
    private final PushSession session = new PushSession();
    private final Set<Integer> subscribed = new HashSet<Integer>();
    private final Set<Integer> pending = new HashSet<Integer>();
    private final List<ScreenListener> screenListeners = new ArrayList<ScreenListener>();
    private final List<PushStateListener> stateListeners = new ArrayList<PushStateListener>();
    private boolean enabled = true;
    private int state = STATE_READY;

    public boolean isEnabled() {
        return enabled;
    }

    public int getState() {
        return state;
    }

    public PushSession getSession() {
        return session;
    }

    /** The top level of the alert tree. */
    public List<PushNode> getListData() {
        return root.getChildren();
    }

    /** The ids of the alerts turned on, pending checks included. */
    public Set<Integer> getListOptions() {
        return pending;
    }

    /** The node with the id, searched from the root; null when there is none. */
    public PushNode getNode(int id) {
        return root.find(id);
    }

    public PushNode getRoot() {
        return root;
    }

    public boolean isChecked(PushNode node) {
        return pending.contains(node.getId());
    }

    public void setChecked(PushNode node, boolean checked) {
        if (checked) {
            pending.add(node.getId());
        } else {
            pending.remove(node.getId());
        }
    }

    /** Makes the pending checks the alerts turned on. */
    public void sync() {
        subscribed.clear();
        subscribed.addAll(pending);
    }

    /** Hands a new status to the listening screens. */
    public void updateStatus(ViewStatus status) {
        for (ScreenListener listener : new ArrayList<ScreenListener>(screenListeners)) {
            listener.onStatusUpdated(status);
        }
    }

    public void addListener(ScreenListener listener) {
        if (!screenListeners.contains(listener)) {
            screenListeners.add(listener);
        }
    }

    public void addListener(PushStateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removeListener(ScreenListener listener) {
        screenListeners.remove(listener);
    }

    public void removeListener(PushStateListener listener) {
        stateListeners.remove(listener);
    }
}
