/*
 * Turns prompt stats callbacks into user-interaction events. Each event has the type "click", a
 * label naming the prompt action and an empty attribute map.
 */
package uk.co.quarator.smpan.fallback;

import java.util.HashMap;

import uk.co.quarator.smpan.stats.interaction.UserInteractionStatisticsProvider;

@Deprecated
final class MediaPlayerUserInteractionStatsAdapter implements MediaPlayerPromptStats {

    private UserInteractionStatisticsProvider userInteractionStatisticsProvider;

    public MediaPlayerUserInteractionStatsAdapter(UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        this.userInteractionStatisticsProvider = userInteractionStatisticsProvider;
    }

    /**
     * The parameter is used as the event's label, for example "mediaplayerinstallprompt_shown" for
     * shown().
     */
    private void trackActionClickWithType(String imageType) {
        UserInteractionStatisticsProvider.UserInteractionEvent event = new UserInteractionStatisticsProvider.UserInteractionEvent("click", imageType);
        userInteractionStatisticsProvider.record(event, new HashMap<>());
    }

    @Override
    public void cancelled() {
        this.trackActionClickWithType("mediaplayerinstallprompt_cancel");
    }

    @Override
    public void shown() {
        this.trackActionClickWithType("mediaplayerinstallprompt_shown");
    }
}
