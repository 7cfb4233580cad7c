package unnamed

/**
 * A topic as the follow lists show it (FollowingTopicData implements it beside TitledContent,
 * which gives its title, description, image and url); no member of its own is read.
 * ServiceHelper.searchTopics builds TopicItem(id, title, path, followState) and ItemFactory2 a
 * seven-value page item under this name: other shapes, not settled.
 */
interface TopicItem
