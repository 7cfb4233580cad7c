package unnamed

/**
 * The receiver of the metrics SDK's query-language timing references (DispatchFunction13 kinds 8
 * and 9 turn a duration in milliseconds into a MetricSample in seconds); none of its members is
 * read there, and the class that records them is not shown.
 */
interface MetricsRecorder
