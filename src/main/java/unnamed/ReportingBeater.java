package unnamed;

/** Beats the common AV reporting's heartbeat while content plays. */
public interface ReportingBeater extends CommonAvReportingBeater {
}
