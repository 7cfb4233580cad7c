package unnamed

/**
 * The video screen component. TopicPageViewModel finds a tapped video by comparing a component's
 * type name with this class's simple name, ignoring case.
 */
class VideoScreen
