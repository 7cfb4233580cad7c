package unnamed

/**
 * The metrics publisher that PipelineLambda kind 8 and 9 receive as their context is the object
 * TrackerLambda kinds 4 and 5 read as WelredorQueryManager2 (kind 5 hands its manager to
 * PipelineLambda kind 8): one class under two names. Its members (metricApi, environment, tracker,
 * metricDao, logger) are WelredorQueryManager2's.
 */
typealias MetricUploader = WelredorQueryManager2
