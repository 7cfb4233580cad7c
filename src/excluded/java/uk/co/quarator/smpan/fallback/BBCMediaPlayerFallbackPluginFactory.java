/*
 * Builds the playout window plugin that prompts the user when no content can be played. The two
 * static factories differ only in the fallback action: one launches the external player, the other
 * takes any action the caller supplies. Each initialisePlugin call adds a fresh, hidden prompt
 * view to the activity's top view layer, gathers the collaborators in a Model built from the same
 * activity, and returns a MediaPlayerPromptPresenter wiring the view, the model's parts and the
 * action together.
 */
package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.view.ViewGroup;

import lib.media.android.player.PlayerStrings;

import uk.co.quarator.smpan.SmpCommandable;
import uk.co.quarator.smpan.SmpObservable;
import uk.co.quarator.smpan.stats.interaction.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.playoutwindow.ActivityPlug;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

@Deprecated
public final class BBCMediaPlayerFallbackPluginFactory implements PlayoutWindow.PluginFactory {
    /**
     * Shared by every presenter this factory creates.
     */
    private final NoPlayableContentFallbackAction action;
    private final UserInteractionStatisticsProvider userInteractionStatisticsProvider;

    /**
     * Private, so instances come only from the two static factories.
     */
    private BBCMediaPlayerFallbackPluginFactory(NoPlayableContentFallbackAction action, UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        this.action = action;
        this.userInteractionStatisticsProvider = userInteractionStatisticsProvider;
    }

    public static BBCMediaPlayerFallbackPluginFactory createPluginFactory(Context context, UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        return new BBCMediaPlayerFallbackPluginFactory(new AndroidBBCMediaPlayerLauncher(context), userInteractionStatisticsProvider);
    }

    public static BBCMediaPlayerFallbackPluginFactory createPluginFactoryWithCustomLaunchAction(NoPlayableContentFallbackAction action,
        UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        return new BBCMediaPlayerFallbackPluginFactory(action, userInteractionStatisticsProvider);
    }

    private Context getActivityContext(ActivityPlug activityPlug) {
        // Views and strings use the context of the top view layer, not the context the factory was
        // created with.
        return getActivityRoot(activityPlug).getContext();
    }

    private ViewGroup getActivityRoot(ActivityPlug activityPlug) {
        // The prompt view is added to the group that top() returns.
        return activityPlug.getViewLayers().top();
    }

    private CustomViewMediaPlayerPromptView createAndPrepareView(ActivityPlug activityPlug) {
        CustomViewMediaPlayerPromptView promptView = new CustomViewMediaPlayerPromptView(getActivityContext(activityPlug));
        // The view is still hidden here, because its constructor sets it to GONE, so adding it has
        // no visible effect until the presenter shows it.
        getActivityRoot(activityPlug).addView(promptView);
        return promptView;
    }

    private MediaPlayerPromptPresenter buildPresenter(CustomViewMediaPlayerPromptView view, Model model) {
        PromptViewModel promptModel = model.getPromptViewModel();
        MarketPlace marketPlace = model.getMarketPlace();
        MediaPlayerDetectionHelper detectionHelper = model.getMediaPlayerDetectionHelper();
        SmpCommandable commandable = model.getSmpCommandable();
        SmpObservable smpObservable = model.getSmpObservable();
        MediaPlayerPromptStats stats = model.getStats();
        return new MediaPlayerPromptPresenter(view, promptModel, marketPlace, detectionHelper, commandable, smpObservable, action, stats);
    }

    @Override
    public PlayoutWindow.Plugin initialisePlugin(ActivityPlug activityPlug) {
        // The view is attached before the model and presenter exist, so the presenter receives a
        // view already in the hierarchy.
        CustomViewMediaPlayerPromptView view = createAndPrepareView(activityPlug);
        Model model = new Model().build(activityPlug);
        return buildPresenter(view, model);
    }

    /**
     * Inner rather than static, so build can call the factory's getActivityContext and read its
     * userInteractionStatisticsProvider. Its getters return null until build has run.
     */
    private class Model {
        private MarketPlace marketPlace;
        private MediaPlayerDetectionHelper mediaPlayerDetectionHelper;
        private PromptViewModel promptViewModel;
        private MediaPlayerPromptStats stats;
        private SmpCommandable smpCommandable;
        private SmpObservable smpObservable;

        private PromptViewModel createPromptViewModel(Context context) {
            String title = context.getString(PlayerStrings.promptTitle);
            String message = context.getString(PlayerStrings.promptMessage);
            String deferActionText = context.getString(PlayerStrings.promptDeferAction);
            String positiveActionText = context.getString(PlayerStrings.promptPositiveAction);
            // The four texts are read once here, when the plugin is set up, not each time the
            // prompt is shown.
            return new PromptViewModel(title, message, deferActionText, positiveActionText);
        }

        /**
         * Fills every field from one activity and returns itself, which lets new
         * Model().build(...) be used as an expression.
         */
        public Model build(ActivityPlug activityPlug) {
            Context context = getActivityContext(activityPlug);
            marketPlace = new AndroidMarketPlace(context);
            mediaPlayerDetectionHelper = new AndroidMediaPlayerDetectionHelper(context);
            // Wraps the provider given to the factory as a MediaPlayerPromptStats for the
            // presenter.
            stats = new MediaPlayerUserInteractionStatsAdapter(userInteractionStatisticsProvider);
            smpCommandable = activityPlug.getSmpCommandable();
            smpObservable = activityPlug.getSmpObservable();
            promptViewModel = createPromptViewModel(context);
            return this;
        }

        public MarketPlace getMarketPlace() {
            return marketPlace;
        }

        public MediaPlayerDetectionHelper getMediaPlayerDetectionHelper() {
            return mediaPlayerDetectionHelper;
        }

        public PromptViewModel getPromptViewModel() {
            return promptViewModel;
        }

        public SmpCommandable getSmpCommandable() {
            return smpCommandable;
        }

        public SmpObservable getSmpObservable() {
            return smpObservable;
        }

        public MediaPlayerPromptStats getStats() {
            return stats;
        }
    }
}
