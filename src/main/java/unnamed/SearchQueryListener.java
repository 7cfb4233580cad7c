/*
 * Search box listener that forwards each changed query to a callback after scrolling the topic
 * list back to its first item. Submitting does nothing.
 */
package unnamed;

import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final EditTopicsView owner;
    public final Function1<String, Unit> onQueryChanged;

    public SearchQueryListener(EditTopicsView ownerVar, Function1<String, Unit> changed) {
        this.owner = ownerVar;
        this.onQueryChanged = changed;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // A null query is ignored, with no scroll and no callback.
        if (str != null) {
            RecyclerView recyclerView = this.owner.binding.list;
            recyclerView.scrollToPosition(0);
            this.onQueryChanged.invoke(str);
        }
        // Returning false in both methods leaves SearchView's default handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }
}
