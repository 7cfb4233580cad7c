package unnamed

/**
 * A failed load's state as the All Sport page content (ContentLambda5) reads it: its [error]. The page's
 * loader (TopicCarousel2.fetchResult) makes it as an ErrorState.
 */
abstract class Loading(@JvmField val error: ErrorReason) : SearchUiState
