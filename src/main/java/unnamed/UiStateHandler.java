/*
 * One Function1 class supplies several callbacks for an edit-topics presenter, and the variant
 * byte chooses which one invoke runs. Variant 0 maps a tab index to a tab config with a localised
 * title. 1 renders a topics UI state on the view, 2 clears the shown topics and starts a search, 3
 * applies a follow or unfollow change and may show a snackbar, and 4 renders an unsubscribe state.
 * Any other variant calls the presenter's close callback. Each branch returns Unit except variant
 * 0, which returns the config.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;

public final class UiStateHandler implements Function1 {
    // Selects which of the presenter callbacks this instance implements.
    public final byte variant;
    public final EditTopicsPresenter holder;

    public UiStateHandler(EditTopicsPresenter editTopicsPresenter, byte b) {
        this.variant = b;
        this.holder = editTopicsPresenter;
    }

    @Override
    public final Object invoke(Object object) {
        // Stays null and is returned from any branch that reaches throwNoWhenBranchMatched;
        // variant 0 reuses it for its result.
        Object object3 = null;
        EditTopicsPresenter presenter = this.holder;
        switch (this.variant) {
            default: {
                ((Boolean)object).getClass();
                presenter.closeCallback.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                UnsubscribeState p0 = (UnsubscribeState)object;
                p0.getClass();
                EditTopicsView view = presenter.view;
                EditTopicsBinding binding = view.binding;
                // Loading only shows the progress bar. Success hides it, shows a short toast and
                // calls the finish callback. Failure hides it and shows an indefinite snackbar
                // with a retry action.
                if (p0 instanceof UnsubscribeLoading) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else if (p0 instanceof UnsubscribeSuccess) {
                    view.hideProgress();
                    View root = binding.root;
                    String string = root.getResources().getString(R.string.edit_topics_unsubscribed);
                    string.getClass();
                    Toast.makeText(root.getContext(), string, Toast.LENGTH_SHORT).show();
                    view.finishCallback.invoke();
                } else {
                    if (!(p0 instanceof UnsubscribeFailure)) {
                        ExceptionUtils.throwNoWhenBranchMatched();
                        return object3;
                    }
                    view.hideProgress();
                    View root = binding.root;
                    Resources resources = root.getResources();
                    Snackbar snackbar = Snackbar.make(binding.snackbarContainer, resources.getString(R.string.edit_topics_unsubscribe_failed), Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(resources.getString(R.string.edit_topics_unsubscribe_retry), new SnackbarActionListener(view, (byte)1));
                    // The action text colour is applied to the snackbar's first child, reached by
                    // casting its view to a ViewGroup and that child to SnackbarContentLayout.
                    int color = root.getContext().getColor(R.color.edit_topics_snackbar_action);
                    ((SnackbarContentLayout)((ViewGroup)snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
                    snackbar.show();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TopicChange change = (TopicChange)object;
                change.getClass();
                // Ordinal 0 becomes a ClockWrapper action and ordinal 1 a DelegatingOwner; any
                // other ordinal reaches throwNoWhenBranchMatched.
                int n2 = change.type.ordinal();
                TopicUserAction action;
                if (n2 != 0) {
                    if (n2 != 1) {
                        ExceptionUtils.throwNoWhenBranchMatched();
                        return object3;
                    }
                    action = new DelegatingOwner(change);
                } else {
                    action = new ClockWrapper(change);
                }
                presenter.viewModel.onUserAction(action);
                String object7 = MiscUtils2.formatTitleWithSubtitle(change);
                EditTopicsView view = presenter.view;
                // The snackbar is skipped when the view cannot show messages, but the action has
                // already been sent to the view model.
                if (view.canShowMessages()) {
                    Resources resources = view.resources;
                    object7.getClass();
                    String string;
                    // DelegatingOwner (ordinal 1) picks the followed text and ClockWrapper
                    // (ordinal 0) the unfollowed text; either is joined with a space before the
                    // formatted title.
                    if (action instanceof DelegatingOwner) {
                        string = resources.getString(R.string.edit_topics_followed);
                    } else {
                        if (!(action instanceof ClockWrapper)) {
                            ExceptionUtils.throwNoWhenBranchMatched();
                            return object3;
                        }
                        string = resources.getString(R.string.edit_topics_unfollowed);
                    }
                    String text = StringHelpers.joinStrings(string, " ", object7);
                    Snackbar.make(view.binding.snackbarContainer, text, Snackbar.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String query = (String)object;
                query.getClass();
                // The empty list is shown before the search is requested, so results from an
                // earlier query are not left on screen.
                presenter.view.showTopics(EmptyList.INSTANCE);
                presenter.viewModel.search(query);
                return Unit.INSTANCE;
            }
            case 1: {
                TopicsUiState state = (TopicsUiState)object;
                state.getClass();
                EditTopicsView view = presenter.view;
                EditTopicsBinding binding = view.binding;
                if (state instanceof TopicsErrorState) {
                    // retryAction is stored on the view before the retry listener is built below,
                    // because that listener is created from view.retryAction.
                    view.retryAction = new DispatchTask2(presenter, state, (byte)1);
                    ErrorReason error = ((TopicsErrorState)state).error;
                    view.showError(new ErrorContent(error));
                    view.hideProgress();
                    binding.errorView.setRetryOnClickListener(new RetryClickListener(view.retryAction, (byte)1));
                    binding.topicsList.setVisibility(View.GONE);
                } else if (state instanceof TopicsContentState) {
                    view.showTopics(((TopicsContentState)state).topics);
                    view.hideProgress();
                    view.hideError();
                } else if (state instanceof TopicsLoadingState) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    view.hideError();
                    binding.emptyView.setVisibility(View.GONE);
                    binding.topicsList.setVisibility(View.GONE);
                } else if (state.equals(TopicsBasicState.EMPTY)) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.topicsList.setVisibility(View.GONE);
                    view.hideProgress();
                    view.hideError();
                } else {
                    if (!state.equals(TopicsBasicState.CLEARED)) {
                        ExceptionUtils.throwNoWhenBranchMatched();
                        return object3;
                    }
                    view.showTopics(EmptyList.INSTANCE);
                    binding.emptyView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                int n = (Integer)object;
                Resources resources = presenter.viewModel.resources;
                // n indexes EditTopicsTab.entries, and an out-of-range n makes get throw. Entries
                // follow ordinal order, so n = 1 gives ordinal 1 and a config titled with the
                // following string, while n = 0 gives the suggestions title.
                int ordinal = EditTopicsTab.entries.get(n).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        object3 = new EditMyTopicsTabConfig(resources.getString(R.string.edit_topics_tab_following));
                    } else {
                        // object3 stays null here and is returned only if throwNoWhenBranchMatched
                        // returns.
                        ExceptionUtils.throwNoWhenBranchMatched();
                    }
                } else {
                    object3 = new EditMyTopicsTabConfig(resources.getString(R.string.edit_topics_tab_suggestions));
                }
                return object3;
            }
        }
    }
}
