package unnamed;

/** The default heartbeat beater: it beats on the player's periodic executor. */
public final class BeaterService implements ReportingBeater {
    public final PeriodicExecutor executor;

    public BeaterService(PeriodicExecutor executor) {
        this.executor = executor;
    }
}
