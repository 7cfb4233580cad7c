package unnamed;

import android.content.res.Resources;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.quarator.android.editmytopics.FollowsDataState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The edit-topics screen's view side, which its presenter drives: the bound views
 * ({@link EditTopicsBinding}), progress, the error view, the topics list, the snackbars' host and
 * the callbacks the screen hands in (close after an unsubscribe, go back). Written from its
 * callers (the presenter and its state handlers, the back-press dialog, EditTopicsFragment, which
 * clears every reference here when its view is destroyed); nothing in the tree shows where it is
 * built, so it takes what they read.
 * <p>
 * Java on purpose: the fragment clears {@link #binding} to null while the presenter's Kotlin code
 * reads it as a plain value (a platform type), as the first-commit code does.
 */
public final class EditTopicsView {
    public EditTopicsBinding binding;
    public FragmentActivity activity;
    public final Resources resources;
    /** Closes the screen (after a successful unsubscribe). */
    public final Function0<Unit> finishCallback;
    /** Leaves the screen without saving (the back press when nothing changed, the discard button). */
    public final Function0<Unit> backAction;
    /** The unsaved-changes dialog's save: saves the topics and leaves. */
    public final DiscardDialogCallbacks dialogCallbacks;

    /** The adapter of the topics list, set by whoever builds the list. */
    public RecyclerView.Adapter<?> topicListAdapter;
    public Object errorViewPresenter;
    public Object searchListener;
    public Object tabMediator;
    /** The retry of the last failed search: the error view's retry button runs it. */
    public DispatchTask2 retryAction;

    public Function1<? super UiState, Unit> uiStateHandler;
    public ViewPager2 viewPager;
    public Function0<Unit> retryListener;
    public Function0<Unit> searchClosedListener;
    public Function0<Unit> dismissHandler;
    public Function0<Unit> editingSearchHandler;
    /** The tabs' pager adapter; the presenter sets its pages. */
    public EditTopicsPagerAdapter pagerAdapter;
    /** The search results list's adapter and the listener its follow/unfollow taps reach. */
    public FeedAdapter feedAdapter;
    public Function1<? super FeedAdapter.Event, Unit> feedEventListener;

    public EditTopicsView(EditTopicsBinding binding, Fragment fragment, Function0<Unit> finishCallback,
            Function0<Unit> backAction, DiscardDialogCallbacks dialogCallbacks) {
        this.binding = binding;
        this.activity = fragment.requireActivity();
        this.resources = binding.root.getResources();
        this.finishCallback = finishCallback;
        this.backAction = backAction;
        this.dialogCallbacks = dialogCallbacks;
        this.pagerAdapter = new EditTopicsPagerAdapter(fragment);
    }

    /** Titles the tab at [position] with the title of the config [tabConfig] gives for it (the presenter's tab mediator). */
    public void setUpTab(TabLayout.Tab tab, int position, Function1<? super Integer, ?> tabConfig) {
        tab.setText(((EditMyTopicsTabConfig) tabConfig.invoke(position)).getTitle());
    }

    /** A follow or unfollow tap in the results list, handed to the presenter's listener. */
    public void onFeedAdapterEvent(FeedAdapter.Event event) {
        Function1<? super FeedAdapter.Event, Unit> listener = feedEventListener;
        if (listener != null) {
            listener.invoke(event);
        }
    }

    /** Shows the search results of [state]: its topics in the results list, the empty view when there are none. */
    public void updateSearchResultsList(FollowsDataState state) {
        List<SuggestedTopicData> topics = state instanceof LoadedState ? ((LoadedState) state).items
                : java.util.Collections.<SuggestedTopicData>emptyList();
        if (feedAdapter != null) {
            feedAdapter.items = topics;
            feedAdapter.notifyDataSetChanged();
        }
        binding.recyclerView.setVisibility(topics.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Leaves the screen (the back-press dialog's discard). */
    public void navigateBack() {
        backAction.invoke();
    }

    /** Snackbars show only while the screen's views and activity are there. */
    public boolean canShowMessages() {
        return binding != null && activity != null && !activity.isFinishing();
    }

    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    public void hideLoadingState() {
        hideProgress();
    }

    public void showError(ErrorContent error) {
        binding.errorView.setVisibility(View.VISIBLE);
    }

    public void showErrorState(ErrorContent error) {
        showError(error);
    }

    public void hideError() {
        binding.errorView.setVisibility(View.GONE);
    }

    public void hideErrorState() {
        hideError();
    }

    /** Shows [topics] in the list; an empty list empties it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void showTopics(List topics) {
        RecyclerView list = binding.topicsList;
        list.setVisibility(topics.isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerView.Adapter<?> adapter = topicListAdapter;
        if (adapter instanceof ItemAdapter) {
            ((ItemAdapter) adapter).items = topics;
            adapter.notifyDataSetChanged();
        }
    }

    /** True when the device's animator duration scale is 0 (animations turned off). */
    public boolean animationsDisabled() {
        return Settings.Global.getFloat(binding.root.getContext().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) == 0.0f;
    }
}
