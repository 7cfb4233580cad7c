/*
 * Shows the dialog's choice items as list rows, and marks a row as checked on the list view when
 * the dialog's checkedItems array flags that position.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class ChoiceListAdapter extends ArrayAdapter {
    public final DialogParams dialog;
    public final AlertController$RecycleListView listView;

    public ChoiceListAdapter(DialogParams dialog, ContextThemeWrapper context, int layout, CharSequence[] items, AlertController$RecycleListView listView) {
        super(context, layout, android.R.id.text1, items);
        this.dialog = dialog;
        this.listView = listView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View adapterView = super.getView(position, convertView, parent);
        boolean[] checkedItems = this.dialog.checkedItems;
        // A null array checks nothing, and a false entry leaves the row alone rather than
        // unchecking it.
        if (checkedItems != null && checkedItems[position]) {
            this.listView.setItemChecked(position, true);
        }
        return adapterView;
    }
}
