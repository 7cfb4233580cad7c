package unnamed

/**
 * The topic fetcher TopicPageViewModel's constructor takes (AppViewModelFactory hands urlPreferences in
 * that position). The body keeps it in no field and calls nothing on it, so it has no members
 * (not shown).
 */
interface TopicFetcher
