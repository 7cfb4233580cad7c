package unnamed;

/** Fetches the artwork a player shows (the builder's artwork fetcher). */
public interface ReportLogger {
}
