package unnamed

/**
 * One of the app's requests timed out: an AppError beside ServerError, which the topics screens map
 * to a generic failure (TopicsFollowViewModel.mapError). The article loader's own timeout is
 * ArticleError.TimeoutError.
 */
class TimeoutError : AppError()
