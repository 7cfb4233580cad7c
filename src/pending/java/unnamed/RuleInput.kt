package unnamed

/** What the cache rules are merged from. */
interface RuleInput
