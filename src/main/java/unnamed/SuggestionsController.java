/*
 * Connects a horizontal list of suggested topics to a screen view model. The constructor creates
 * the adapter and stores it, along with a callback, on the shared holder. It then sets up the
 * recycler view, subscribes to suggestion changes and renders the current suggestions at once.
 * Each update keeps only the relevant topics from a loaded state and applies the difference to the
 * adapter with DiffUtil, so only rows that changed are redrawn.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class SuggestionsController {
    public final SharedComponentHolder viewModel;
    public final TopicsFollowViewModel screen;

    public SuggestionsController(TopicsFollowViewModel screen, SharedComponentHolder viewModel) {
        super();
        this.screen = screen;
        this.viewModel = viewModel;
        SwitchingFunction1 known = new SwitchingFunction1(viewModel, (byte) 23);
        viewModel.secondary = new FeedAdapter(known);
        RecyclerView recyclerView = ((ScreenBinding) viewModel.primary).recyclerView;
        Context context = recyclerView.getContext();
        // Orientation 0 is horizontal for LinearLayoutManager, and false keeps the layout
        // unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter((FeedAdapter) viewModel.secondary);
        // Item animations are switched off only when hasConnectivity returns true.
        if (viewModel.hasConnectivity() == true) {
            recyclerView.setItemAnimator(null);
        }
        screen.setOnSuggestionsChanged(new DispatchFunction13(1, this, SuggestionsController.class, "updateSuggestionsFromViewModel", "updateSuggestionsFromViewModel(Luk/co/quarator/android/editmytopics/SuggestionsDataState;)V", 0, (byte) 13));
        viewModel.tertiary = new SwitchingFunction1(this, (byte) 22);
        // Renders the suggestions already held by the screen instead of waiting for the first
        // change callback.
        this.updateSuggestionsFromViewModel(screen.getSuggestions());
    }

    public final void updateSuggestionsFromViewModel(SuggestionsState suggestions) {
        // Any state other than loaded leaves the displayed list as it is.
        if (suggestions instanceof SuggestionsLoaded) {
            Iterable topics = ((SuggestionsLoaded) suggestions).items;
            ArrayList relevant = new ArrayList<>();
            // Only suggestions marked as relevant are shown.
            for (Object item : topics) {
                SuggestedTopicData topic = (SuggestedTopicData) item;
                if (topic.getRelevancy() == Relevancy.RELEVANT) {
                    relevant.add(item);
                }
            }
            FeedAdapter adapter = (FeedAdapter) this.viewModel.secondary;
            // With no adapter, the filtered list is discarded and nothing is redrawn.
            if (adapter != null) {
                // The diff compares the old list with the new one before the old list is replaced,
                // because swapping the items first would compare the new list with itself.
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemsDiffCallback(adapter.items, relevant, (byte) 0));
                adapter.items = relevant;
                diff.dispatchUpdatesTo(adapter);
            }
        }
    }
}
