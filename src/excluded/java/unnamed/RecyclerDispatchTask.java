/*
 * One runnable adapter observer whose behaviour depends on a kind byte. Kind 0 turns every event
 * into onDataChanged(true) on a DataChangeReceiver. Kind 1 drives a RecyclerView, and any other
 * kind calls notifyChanged on a PreferenceHolder. For kind 1, each range event adds an op to the
 * view's update queue and ORs that op's type bit into updateTypes. An update is scheduled only
 * when that op is the first one pending. scheduleUpdate either posts the view's updater J on the
 * next animation frame or falls back to a layout request.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerDispatchTask extends AdapterObserver {
    public final Object target;
    /**
     * Decides how target is cast in every callback: 0 means DataChangeReceiver, 1 means
     * RecyclerView, anything else means PreferenceHolder. A mismatched target throws
     * ClassCastException.
     */
    public final byte kind;

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((DataChangeReceiver) obj).onDataChanged(true);
                break;
            case 1:
                // Kind 1 calls the view's i(null), sets f on I0, and calls X(true) before any
                // layout request.
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.i(null);
                recyclerView.I0.f = true;
                recyclerView.X(true);
                // A layout is requested here only when the update queue holds no pending ops.
                if (!recyclerView.v.hasPendingOps()) {
                    recyclerView.requestLayout();
                }
                break;
            default:
                ((PreferenceHolder) obj).notifyChanged();
                break;
        }
    }

    @Override
    public final void onItemRangeChanged(Object obj, int i, int i2) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                // Kind 0 ignores the range and reports a whole data change through run().
                run();
                break;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj2;
                recyclerView.i(null);
                AdapterUpdateQueue updateQueue = recyclerView.v;
                ArrayList arrayList = (ArrayList) updateQueue.pendingOps;
                // Counts below 1 add no op; for example, a change of 0 items at position 5 is
                // ignored.
                if (i2 < 1) {
                    break;
                } else {
                    // Change ops carry the payload and type 4; the other events use 1 for insert,
                    // 2 for remove and 8 for move.
                    arrayList.add(updateQueue.obtainOp(obj, 4, i, i2));
                    updateQueue.updateTypes |= 4;
                    // Only the op that makes the queue non-empty schedules an update; later ops
                    // join the queue without scheduling again.
                    if (arrayList.size() == 1) {
                        scheduleUpdate();
                        return;
                    }
                }
                break;
            default:
                ((PreferenceHolder) obj2).notifyChanged();
                break;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                run();
                break;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.i(null);
                AdapterUpdateQueue updateQueue = recyclerView.v;
                ArrayList arrayList = (ArrayList) updateQueue.pendingOps;
                if (i2 < 1) {
                    break;
                } else {
                    // Insert ops carry no payload and use type 1.
                    arrayList.add(updateQueue.obtainOp(null, 1, i, i2));
                    updateQueue.updateTypes = 1 | updateQueue.updateTypes;
                    if (arrayList.size() == 1) {
                        scheduleUpdate();
                        return;
                    }
                }
                break;
            default:
                ((PreferenceHolder) obj).notifyChanged();
                break;
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                run();
                break;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.i(null);
                AdapterUpdateQueue updateQueue = recyclerView.v;
                ArrayList arrayList = (ArrayList) updateQueue.pendingOps;
                // Here i2 is compared as a target position, not checked as a count; a move from 3
                // to 3 adds nothing.
                if (i != i2) {
                    arrayList.add(updateQueue.obtainOp(null, 8, i, i2));
                    updateQueue.updateTypes |= 8;
                    if (arrayList.size() == 1) {
                        scheduleUpdate();
                        return;
                    }
                }
                break;
            default:
                ((PreferenceHolder) obj).notifyChanged();
                break;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                run();
                break;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.i(null);
                AdapterUpdateQueue updateQueue = recyclerView.v;
                ArrayList arrayList = (ArrayList) updateQueue.pendingOps;
                if (i2 < 1) {
                    break;
                } else {
                    // Remove ops use type 2; as with inserts, nothing is queued for a count below
                    // 1.
                    arrayList.add(updateQueue.obtainOp(null, 2, i, i2));
                    updateQueue.updateTypes |= 2;
                    if (arrayList.size() == 1) {
                        scheduleUpdate();
                        return;
                    }
                }
                break;
            default:
                ((PreferenceHolder) obj).notifyChanged();
                break;
        }
    }

    /**
     * Called only from the kind 1 paths, since it casts target to RecyclerView.
     */
    public void scheduleUpdate() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // When both U and T are set, the updater J runs on the next animation frame. Otherwise e0
        // is set and a full layout is requested instead.
        if (recyclerView.U && recyclerView.T) {
            ChildViewsUpdater updater = recyclerView.J;
            WeakHashMap weakHashMap = Views.trackedViews;
            recyclerView.postOnAnimation(updater);
        } else {
            recyclerView.e0 = true;
            recyclerView.requestLayout();
        }
    }

    /**
     * The kind is fixed here, and every later callback dispatches on it.
     */
    public RecyclerDispatchTask(Object obj, byte b) {
        super();
        this.kind = b;
        this.target = obj;
    }
}
