package unnamed;

/**
 * The settings of the rdot AV reports: the arguments every report carries, and the reports'
 * session (StatsReporter takes the settings SMPBuilder builds as its SessionTracker).
 */
public final class ReportConfig extends SessionTracker {
    public Object defaultArgs;
}
