package unnamed;

/**
 * The default heartbeat beater (the DefaultCommonAvReportingBeater the heartbeat state machine
 * casts it to): its scheduler runs the beat on the main looper, as the player's periodic executor
 * runs its tasks.
 */
public final class BeaterService extends DefaultCommonAvReportingBeater implements ReportingBeater {
    public final PeriodicExecutor executor;

    public BeaterService(PeriodicExecutor executor) {
        super(new AttributeReader((byte) 0));
        this.executor = executor;
    }
}
