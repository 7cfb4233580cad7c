package unnamed

/** Whether a topic is suggested: only RELEVANT ones show among the suggestions. */
enum class Relevancy { RELEVANT, IRRELEVANT }
