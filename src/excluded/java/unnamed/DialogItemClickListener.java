/*
 * Keeps a multi-choice dialog's checked flags in step with its list. On each click it copies the
 * list view's checked state for the clicked row into the owner's checkedItems array, when that
 * array exists. It then reports the row and its new state to the owner's multi-choice listener,
 * along with the holder's dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final DialogParams owner;
    public final AlertController$RecycleListView listView;
    public final AlertDialogHelper holder;
    
    public DialogItemClickListener(DialogParams owner, AlertController$RecycleListView listView, AlertDialogHelper holder) {
        this.owner = owner;
        this.listView = listView;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        final DialogParams owner = this.owner;
        final boolean[] checkedItems = owner.checkedItems;
        final AlertController$RecycleListView listView = this.listView;
        // With no checkedItems array, nothing is recorded and only the listener is told. When the
        // array exists, it must be at least as long as the list, or index n overflows it.
        if (checkedItems != null) {
            checkedItems[n] = listView.isItemChecked(n);
        }
        // The state is read from the list view again, so the listener gets the value after the
        // click toggled the row.
        owner.multiChoiceListener.onClick(holder.dialog, n, listView.isItemChecked(n));
    }
}
