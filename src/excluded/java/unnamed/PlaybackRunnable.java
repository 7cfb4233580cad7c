/*
 * A Runnable that sends event 1006 through the player's playback controller, carrying a
 * DeferredCallback built from the index and the start and end times given at construction.
 */
package unnamed;

public final class PlaybackRunnable implements Runnable {
    public final PlayerHost player;
    public final int index;
    public final long startTime;
    public final long endTime;

    public PlaybackRunnable(PlayerHost player, int index, long startTime, long endTime) {
        this.player = player;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        PlaybackHost multiPlaybackController = this.player.controller;
        DependencyContainer dependencyContainer = multiPlaybackController.dependencies;
        // The source context is built from the last entry of the settings list, or from null when
        // that list is empty.
        MediaSourceContext mediaSource = multiPlaybackController.buildSourceContext(((ItemList) dependencyContainer.settings).isEmpty() ? null : (ReplaceableState) MiscUtils2.lastElement((ItemList) dependencyContainer.settings));
        // The same source context is passed both as the event's target and inside the callback.
        multiPlaybackController.sendEvent(mediaSource, 1006, new DeferredCallback(mediaSource, this.index, this.startTime, this.endTime));
    }
}
