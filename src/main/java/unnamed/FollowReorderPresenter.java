/*
 * Connects a topics follow view model to a reorderable list screen held by the host. The
 * constructor installs listeners and an item adapter on the host and sets up the recycler view
 * with drag-to-reorder. It then subscribes to the view model's toggle control and applies the
 * current state once. Later states arrive through updateFromViewModel, which diffs the new item
 * list into the adapter. showFollowMessage announces follow, move and unfollow actions in a
 * snackbar when accessibility is on.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import com.google.android.material.snackbar.Snackbar;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import uk.co.quarator.android.editmytopics.FollowsDataState;
import java.util.List;

public final class FollowReorderPresenter {
    public final TopicsFollowViewModel viewModel;
    public final ReorderHost host;

    public FollowReorderPresenter(TopicsFollowViewModel viewModel, ReorderHost host) {
        this.viewModel = viewModel;
        this.host = host;

        SwitchLambda switchLambda27 = new SwitchLambda(this, (byte) 27);
        host.dragListener = switchLambda27;

        SwitchedFunctionAdapter switchedFunctionAdapterObj = new SwitchedFunctionAdapter(1, this, FollowReorderPresenter.class, "followItemDragListener", "followItemDragListener(Luk/co/quarator/android/editmytopics/FollowReorderEventData;)V", 0, (byte) 4);
        host.itemDragListener = switchedFunctionAdapterObj;

        SelectCallback selectCallbackObj0 = new SelectCallback(host, (byte) 0);
        SelectCallback selectCallbackObj1 = new SelectCallback(host, (byte) 1);
        ItemAdapter itemAdapterObj = new ItemAdapter(selectCallbackObj0, selectCallbackObj1);
        // The adapter must be on the host before the lines below, which read host.adapter for the
        // list, the touch helper and the drag callback.
        host.adapter = itemAdapterObj;

        RecyclerView recyclerView = host.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ItemAdapter itemAdapter = host.adapter;
        recyclerView.setAdapter(itemAdapter);
        boolean accessible = host.isAccessibilityEnabled();
        // With accessibility on, item change animations are turned off by removing the animator.
        if (accessible) {
            recyclerView.setItemAnimator(null);
        }
        ItemAdapter itemAdapter1 = host.adapter;
        AdapterWrapper adapterWrapperObj = new AdapterWrapper(itemAdapter1);
        // Reordering goes through an ItemTouchHelper whose callback wraps the same adapter that
        // the list shows.
        ItemTouchHelper reorderTouchHelperObj = new ItemTouchHelper(adapterWrapperObj);

        // Attach the touch helper to the list, detaching it from any previous one first
        reorderTouchHelperObj.attachToRecyclerView(recyclerView);
        ItemAdapter itemAdapter2 = host.adapter;
        // The adapter gets a callback holding the touch helper, so the adapter can reach the
        // helper attached to the list.
        if (itemAdapter2 != null) {
            SwitchLambda switchLambda28 = new SwitchLambda(reorderTouchHelperObj, (byte) 28);
            itemAdapter2.callback = switchLambda28;
        }
        ToggleControl toggleControl = viewModel.getToggleControl();

        SwitchedFunctionAdapter switchedFunctionAdapterObj2 = new SwitchedFunctionAdapter(1, this, FollowReorderPresenter.class, "updateFromViewModel", "updateFromViewModel(Luk/co/quarator/android/editmytopics/FollowsDataState;)V", 0, (byte) 5);
        toggleControl.getClass();
        // Each later state the toggle control passes to its listeners goes to updateFromViewModel.
        // The getClass() call before this only forces a NullPointerException on a null control.
        toggleControl.listeners.add(switchedFunctionAdapterObj2);

        // The state present at construction is applied directly here.
        updateFromViewModel(viewModel.getState());
    }

    public final void showFollowMessage(ReorderSource source, String expression) {
        ReorderHost reorderHost = host;
        boolean accessible = reorderHost.isAccessibilityEnabled();
        // Messages are shown only when accessibility is enabled; otherwise the action passes
        // silently.
        if (!accessible) {
            return;
        }
        {
            Resources resources = reorderHost.resources;
            // getClass() makes a null expression fail here with a NullPointerException before any
            // text is built.
            expression.getClass();
            // Each source type picks a string resource and joins it to the expression with one
            // space. ReorderAdded uses the followed text, ReorderAction the moved text and
            // ReorderRemoved the unfollowed text. Example: "Followed" and "Tennis" give "Followed
            // Tennis".
            boolean z = source instanceof ReorderAdded;
            if (z) {
                String string = resources.getString(R.string.edit_topics_followed);
                String text = StringHelpers.joinStrings(string, " ", expression);
                Snackbar.make(reorderHost.binding.root, text, Snackbar.LENGTH_SHORT).show();
                return;
            }
            z = source instanceof ReorderAction;
            if (z) {
                String string2 = resources.getString(R.string.edit_topics_moved);
                String text2 = StringHelpers.joinStrings(string2, " ", expression);
                Snackbar.make(reorderHost.binding.root, text2, Snackbar.LENGTH_SHORT).show();
                return;
            }
            boolean z2 = source instanceof ReorderRemoved;
            if (z2) {
                String string1 = resources.getString(R.string.edit_topics_unfollowed);
                String text1 = StringHelpers.joinStrings(string1, " ", expression);
                Snackbar.make(reorderHost.binding.root, text1, Snackbar.LENGTH_SHORT).show();
                return;
            }
            // Any other source type ends in throwNoWhenBranchMatched.
            ExceptionUtils.throwNoWhenBranchMatched();
        }
    }

    public final void updateFromViewModel(FollowsDataState event) {
        boolean b;

        // Only a LoadedState is handled; other states leave the list unchanged.
        if (event instanceof LoadedState) {
            LoadedState updated = (LoadedState) event;
            List items = updated.items;
            TopicSource source = updated.source;
            items.getClass();
            ReorderHost h = this.host;
            ItemAdapter adapter = h.adapter;
            if (adapter != null) {
                // The diff runs from the adapter's old items to the new list, and the new items
                // are assigned before dispatch. That way the adapter already holds the new data
                // when the list asks about changed positions.
                ItemsDiffCallback cb = new ItemsDiffCallback(adapter.items, items, (byte) 0);
                androidx.recyclerview.widget.DiffUtil.DiffResult diff = androidx.recyclerview.widget.DiffUtil.calculateDiff(cb);
                adapter.items = items;
                diff.dispatchUpdatesTo(adapter);
            }
            TopicSource sugg = TopicSource.SEARCH;
            // Only SEARCH and SUGGESTIONS updates go on to scroll the list back to the top.
            b = source == sugg;
            if (!b) {
                TopicSource sugg2 = TopicSource.SUGGESTIONS;
                b = source == sugg2;
                if (!b) {
                    return;
                }
            }
            ScreenBinding sb = h.binding;
            RecyclerView rv = sb.recyclerView;
            rv.scrollToPosition(0);
        }
    }
}
