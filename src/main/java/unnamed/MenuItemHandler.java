/*
 * Supplies the options menu for five kinds of fragment, chosen by the kind byte: 0 for a content
 * page, 1 for topic editing, 2 for settings, 3 for a web page, and any other value for a topic
 * page. The fragment must be of the type that the kind expects, or the casts throw. onCreateMenu
 * sets up the items from the fragment's current state, and onMenuItemSelected acts on a tap. A
 * true return means the handler consumed the item.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import uk.co.quarator.android.sport.settings.SettingsActivity;
import uk.co.quarator.nswapps.webview.NestedScrollWebView;

public final class MenuItemHandler implements androidx.core.view.MenuProvider {
    public final Fragment fragment;

    public final byte kind;

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (kind) {
            case 0: {
                {
                    boolean bool = false;
                    menuItem.getClass();
                    // Share counts as handled even when there is no presenter or no loaded article
                    // page, in which case nothing is opened.
                    if (menuItem.getItemId() == R.id.menu_share) {
                        bool = true;
                        ContentPageFragment contentPageFragment = (ContentPageFragment)fragment;
                        ContentPresenter presenter = contentPageFragment.presenter;
                        if (presenter != null) {
                            LoadResult pageState = presenter.pageState;
                            ArticleResult articleResult = pageState instanceof ArticleResult ? (ArticleResult)pageState : null;
                            if (articleResult != null) {
                                WebPage page = articleResult.page;
                                if (page != null)
                                    presenter.router.navigate(page);
                            }
                        }
                    }
                    return bool;
                }
            }
            case 1: {
                {
                    menuItem.getClass();
                    // With no presenter, the tap is still consumed. Following or followed states
                    // finish the flow, and an error state retries saving. Any other state goes to
                    // Unreachable.raise.
                    if (menuItem.getItemId() == R.id.menu_edit_topics_done) {
                        EditTopicsFragment editTopicsFragment = (EditTopicsFragment)fragment;
                        EditTopicsPresenter presenter = editTopicsFragment.presenter;
                        if (presenter == null)
                            return true;
                        TopicsFollowViewModel viewModel = presenter.viewModel;
                        ContentState state = viewModel.getState();
                        if (state instanceof FollowingState || state instanceof FollowedState) {
                            presenter.actions.onDone.invoke();
                            return true;
                        }
                        if (state instanceof ErrorState) {
                            viewModel.saveChanges();
                            return true;
                        }
                        Unreachable.raise();
                    }
                    return false;
                }
            }
            case 2: {
                {
                    boolean bool = false;
                    menuItem.getClass();
                    SettingsFragment settingsFragment = (SettingsFragment)fragment;
                    switch (menuItem.getItemId()) {
                        // Records an open event with a POS attribute before opening the settings
                        // screen. Tracking is skipped when messageRouter is null, but the screen
                        // still opens.
                        case R.id.menu_alert_settings:
                            bool = true;
                            AttributeReader messageRouter = settingsFragment.messageRouter;
                            if (messageRouter != null) {
                                StatsTracker statsTracker = ((AlertsConfiguration)messageRouter.configuration).statsTracker;
                                statsTracker.getClass();
                                EventAttributes attributes = statsTracker.eventTracker.newAttributes();
                                attributes.put("POS", kotlin.collections.CollectionsKt.listOf("my_alerts_cog"));
                                EventTracking.track(statsTracker.eventTracker, "open", "settings", null, attributes, 20);
                            }
                            int defaultCode = SettingsActivity.defaultCode;
                            ComposeHelpers.openSettings(settingsFragment.requireActivity());
                            break;
                        // The home button is routed to the host activity's back dispatcher, so it
                        // behaves like a back press.
                        case android.R.id.home:
                            bool = true;
                            FragmentActivity hostActivity = settingsFragment.getActivity();
                            if (hostActivity != null) {
                                androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = hostActivity.getOnBackPressedDispatcher();
                                if (onBackPressedDispatcher != null)
                                    onBackPressedDispatcher.onBackPressed();
                            }
                            break;
                        default:
                            break;
                    }
                    return bool;
                }
            }
            case 3: {
                {
                    boolean bool = false;
                    menuItem.getClass();
                    WebPageFragment webPageFragment = (WebPageFragment)fragment;
                    switch (menuItem.getItemId()) {
                        // Counts as handled only when a controller exists. If the host state is
                        // detached, nothing is loaded. Otherwise the web view loads the crash URL
                        // shown.
                        case R.id.menu_crash_web_view:
                            WebViewController webViewController = webPageFragment.getComponents();
                            if (webViewController != null) {
                                bool = true;
                                if (webViewController.host.getState().detached)
                                    break;
                                NestedScrollWebView webView = (NestedScrollWebView)webViewController.host.getState().webView;
                                webView.loadUrl("chrome://crash/");
                            }
                            break;
                        // Share is handed to the application as a FragmentAction with code 29, but
                        // only when the application context implements SportApplicationAware. It
                        // counts as handled even when it does not.
                        case R.id.menu_share:
                            bool = true;
                            for (Fragment baseFragment = webPageFragment; baseFragment != null; baseFragment = baseFragment.getParentFragment())
                                ;
                            Context context = webPageFragment.getContext();
                            if (context != null) {
                                context = context.getApplicationContext();
                            } else {
                                context = null;
                            }
                            SportApplicationAware application = context instanceof SportApplicationAware ? (SportApplicationAware)context : null;
                            if (application != null)
                                application.dispatchAction(new FragmentAction(webPageFragment, (byte) 29));
                            break;
                        default:
                            // Other items are not consumed, and this case returns false.
                            webPageFragment.loadState.getClass();
                            LoadStateDefaults.INSTANCE.getClass();
                            break;
                    }
                    return bool;
                }
            }
            default: {
                {
                    boolean bool = false;
                    menuItem.getClass();
                    // The same share handling as kind 0, except that the article comes from the
                    // topic presenter's current page.
                    if (menuItem.getItemId() == R.id.menu_share) {
                        bool = true;
                        TopicFragment topicFragment = (TopicFragment)fragment;
                        TopicPageViewModel presenter = topicFragment.presenter;
                        if (presenter != null) {
                            ArticleResult articleResult = presenter.getCurrentPage();
                            if (articleResult != null) {
                                WebPage page = articleResult.page;
                                if (page != null)
                                    presenter.contentRouter.navigate(page);
                            }
                        }
                    }
                    return bool;
                }
            }
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (kind) {
            case 0: {
                {
                    menu.getClass();
                    menuInflater.getClass();
                    menuInflater.inflate(R.menu.page_menu, menu);
                    ContentPageFragment contentPageFragment = (ContentPageFragment)fragment;
                    MenuItem findItem = menu.findItem(R.id.menu_share);
                    ContentPresenter presenter = contentPageFragment.presenter;
                    boolean bool = false;
                    // The share item is shown only when the presenter's page state is an
                    // ArticleResult with a non-null page.
                    if (presenter != null) {
                        boolean bool1 = false;
                        LoadResult pageState = presenter.pageState;
                        ArticleResult articleResult = pageState instanceof ArticleResult ? (ArticleResult)pageState : null;
                        if (articleResult != null && articleResult.page != null)
                            bool1 = true;
                        bool = bool1;
                    }
                    findItem.setVisible(bool);
                    AuthToolkitUtils.tintMenuIcon(contentPageFragment.requireActivity().getColor(R.color.menu_item_enabled), findItem);
                    return;
                }
            }
            case 1: {
                // This kind does not inflate anything, so the done item must already be in the
                // menu. Otherwise the method does nothing.
                MenuItem findItem = menu.findItem(R.id.menu_edit_topics_done);
                if (findItem != null) {
                    EditTopicsFragment editTopicsFragment = (EditTopicsFragment)fragment;
                    findItem.setVisible(true);
                    SpannableString spannableString = new SpannableString(findItem.getTitle());
                    EditTopicsPresenter presenter = editTopicsFragment.presenter;
                    // The done item is enabled and tinted only when the view model reports
                    // changes. Without a presenter it shows as disabled.
                    boolean hasChanges = presenter != null ? presenter.viewModel.hasChanges() : false;
                    findItem.setEnabled(hasChanges);
                    int color = hasChanges ? editTopicsFragment.getResources().getColor(R.color.menu_item_enabled) : editTopicsFragment.getResources().getColor(R.color.menu_item_disabled);
                    // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, and the span covers the whole
                    // title.
                    spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 18);
                    findItem.setTitle(spannableString);
                }
                return;
            }
            case 2: {
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.settings_menu, menu);
                SettingsFragment settingsFragment = (SettingsFragment)fragment;
                // The edit item from the inflated settings menu is hidden. The alert settings item
                // is shown and tinted.
                MenuItem findItem = menu.findItem(R.id.menu_edit);
                if (findItem != null)
                    findItem.setVisible(false);
                findItem = menu.findItem(R.id.menu_alert_settings);
                if (findItem != null) {
                    findItem.setVisible(true);
                    AuthToolkitUtils.tintMenuIcon(settingsFragment.requireActivity().getColor(R.color.menu_item_enabled), findItem);
                }
                return;
            }
            case 3: {
                menu.getClass();
                menuInflater.getClass();
                WebPageFragment webPageFragment = (WebPageFragment)fragment;
                for (Fragment baseFragment = webPageFragment; baseFragment != null; baseFragment = baseFragment.getParentFragment())
                    ;
                Context context = webPageFragment.getContext();
                if (context != null) {
                    context = context.getApplicationContext();
                } else {
                    context = null;
                }
                SportApplicationAware application = context instanceof SportApplicationAware ? (SportApplicationAware)context : null;
                // Building the menu is left to the application through a MenuAction with code 14,
                // so nothing is added when the application context does not implement
                // SportApplicationAware.
                if (application != null)
                    application.dispatchAction(new MenuAction(webPageFragment, menu, webPageFragment, (byte) 14));
                return;
            }
            default: {
                menu.getClass();
                menuInflater.getClass();
                menuInflater.inflate(R.menu.page_menu, menu);
                TopicFragment topicFragment = (TopicFragment)fragment;
                MenuItem findItem = menu.findItem(R.id.menu_share);
                TopicPageViewModel presenter = topicFragment.presenter;
                ArticleResult articleResult;
                if (presenter != null) {
                    articleResult = presenter.getCurrentPage();
                } else {
                    articleResult = null;
                }
                // The share item is visible only when the current page exists and has a page.
                findItem.setVisible(articleResult != null && articleResult.page != null);
                AuthToolkitUtils.tintMenuIcon(topicFragment.requireActivity().getColor(R.color.menu_item_enabled), findItem);
                return;
            }
        }
    }

    public MenuItemHandler(Fragment someBaseFragment,byte b) {
        fragment = someBaseFragment;
        kind = b;
    }
}
