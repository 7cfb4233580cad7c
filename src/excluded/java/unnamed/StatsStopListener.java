/*
 * Stops the statistics updater's periodic updates whenever the event bus delivers either event
 * type registered in the constructor.
 */
package unnamed;

import uk.co.quarator.smpan.stats.av.StatisticsSenderPeriodicUpdater;

public final class StatsStopListener implements Callback6 {
    public final StatisticsSenderPeriodicUpdater updater;

    public StatsStopListener(StatisticsSenderPeriodicUpdater updater, EventBus4 eventBus) {
        this.updater = updater;
        eventBus.register(PlaybackEndedEvent.class, this);
        eventBus.register(PlaybackStateProducer.class, this);
    }

    @Override
    public final void invoke(Object event) {
        // A null event throws NullPointerException before updates stop.
        event.getClass();
        this.updater.stopSendingUpdates();
    }
}
