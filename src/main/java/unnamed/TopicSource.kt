package unnamed

/** Which list a change to the followed topics came from: the search results, the followed topics or the suggestions. */
enum class TopicSource { SEARCH, FOLLOWING, SUGGESTIONS }
