package unnamed

/**
 * What the All Sport page shows (SearchViewModel2, the page's view model, keeps it in its search
 * state: it starts as SearchLoading; ContentLoaded is the loaded page, whose scroll-to-top flag
 * CaseInvokeFunction kind 0 clears). ContentLambda5 draws these and a failed page (Loading, with its error).
 */
abstract class AllSportUiState : SearchUiState

/** One loaded section of the All Sport page (the featured and the A to Z content); its fields are not shown. */
interface ContentLoadedItem

/** A collection of content on the All Sport page (the Premier League content); its fields are not shown. */
interface ContentCollection
