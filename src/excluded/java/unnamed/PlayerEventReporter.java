/*
 * Logs a player-related statistic each time a subscribed event arrives. The constructor stores the
 * logger and registers this visitor on the event bus for one event class chosen by mode. invoke
 * then maps the same mode to the StatPair sent to the logger, always with
 * StatisticsSender.CUSTOM_PARAMS. Modes 1 to 4 register for playback failure, ConfigHolder3, pause
 * and resume events. Mode 0 and any other mode register for ValueHolder5.
 */
package unnamed;

import uk.co.quarator.smpan.stats.StatisticsSender;

public final class PlayerEventReporter implements EventVisitor {
    // Selects the player event subscribed to and the stat logged for it.
    public final byte mode;
    public final StatsLogger statsLogger;

    public PlayerEventReporter(StatsLogger logger, EventBus eventBus, byte b) {
        this.mode = b;
        switch (b) {
            case 1:
                this.statsLogger = logger;
                eventBus.register(PlaybackFailureEvent.class, this);
                return;
            case 2:
                this.statsLogger = logger;
                eventBus.register(ConfigHolder3.class, this);
                return;
            case 3:
                this.statsLogger = logger;
                eventBus.register(PauseEvent.class, this);
                return;
            case 4:
                // Only this branch null-checks its arguments up front; the other branches would
                // fail at the register call instead.
                logger.getClass();
                eventBus.getClass();
                this.statsLogger = logger;
                eventBus.register(ResumeEvent.class, this);
                return;
            default:
                this.statsLogger = logger;
                eventBus.register(ValueHolder5.class, this);
                return;
        }
    }

    @Override // unnamed.EventVisitor
    public final void invoke(Object obj) {
        byte b = this.mode;
        StatsLogger logger = this.statsLogger;
        // Mode 0 logs error_5000 and mode 1 logs error_4200. Mode 2 logs an error that depends on
        // the cause. Mode 3 logs the pause action, and every other mode logs the resume action.
        switch (b) {
            case 0:
                ((ValueHolder5) obj).getClass();
                logger.log(new StatPair("error", "error_5000"), StatisticsSender.CUSTOM_PARAMS);
                return;
            case 1:
                ((PlaybackFailureEvent) obj).getClass();
                logger.log(new StatPair("error", "error_4200"), StatisticsSender.CUSTOM_PARAMS);
                return;
            case 2:
                ConfigHolder3 configHolder3 = (ConfigHolder3) obj;
                configHolder3.getClass();
                // A DashUnavailableException cause is reported as dash_unavailable; any other
                // cause, including null, falls back to error_1052.
                if (configHolder3.cause instanceof DashUnavailableException) {
                    logger.log(new StatPair("error", "dash_unavailable"), StatisticsSender.CUSTOM_PARAMS);
                } else {
                    logger.log(new StatPair("error", "error_1052"), StatisticsSender.CUSTOM_PARAMS);
                }
                return;
            case 3:
                obj.getClass();
                logger.log(new StatPair("positiveActionPerformed", "pause"), StatisticsSender.CUSTOM_PARAMS);
                return;
            default:
                obj.getClass();
                logger.log(new StatPair("positiveActionPerformed", "resume"), StatisticsSender.CUSTOM_PARAMS);
                return;
        }
    }
}
