package unnamed

/**
 * The restart block of ComposeHelper.drawTopicTag: the first commit's ActionLambda3, whose variant 2 (the one
 * drawTopicTag makes) runs drawTopicTag again with the tag's label and click data.
 */
typealias TopicTagRestart = ActionLambda3
