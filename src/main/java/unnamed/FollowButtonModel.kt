package unnamed

/**
 * The follow button of a topic header (DelegatingAdapter2.mapTopicHeader builds it under this name,
 * starting in the loading state): the first commit's FollowButton2, whose state the topic page's
 * TopicFollowState is.
 */
typealias FollowButtonModel = FollowButton2
