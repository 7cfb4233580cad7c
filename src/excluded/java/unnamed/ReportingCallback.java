/*
 * Logs the error's text through the logger, with a ComponentHub made from this callback, whenever
 * a result carries an error; results without one are ignored.
 */
package unnamed;

public final class ReportingCallback implements MetadataListener {
    public final ReportRepository repository;
    public final ReportLogger logger;

    public ReportingCallback(ReportRepository reportRepository, ReportLogger reportLogger) {
        this.repository = reportRepository;
        this.logger = reportLogger;
    }

    @Override // unnamed.MetadataListener
    public final void onResult(ResultEvent result) {
        ErrorInfo errorInfo = result.error;
        if (errorInfo != null) {
            this.logger.log(errorInfo.toString(), new ComponentHub(this));
        }
    }
}
