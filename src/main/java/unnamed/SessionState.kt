package unnamed

/**
 * The session an analytics sender (AnalyticsSender.sessionState) or a search controller
 * (ArticleSearchController kind 2, kept in its state slot) holds. Neither calls a member on it, so it
 * has none (the members are not shown).
 */
interface SessionState
