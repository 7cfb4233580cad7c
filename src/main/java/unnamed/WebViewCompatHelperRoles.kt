package unnamed

/*
 * The roles WebViewCompatHelper implements (its shared constants are handed to callers under these
 * types). Only WebViewCompatHelper implements them in the tree and no caller reaches them through a
 * member other than those it overrides: the two with a member carry it, the others are the plain
 * role types it is handed on as (their callers are not shown).
 */

/** Gives a shared empty string array. */
interface ProviderSource {
    fun getEmptyArray(): Array<String>
}

/** Gives the error code of a media failure ("5000": no alternative media format). */
interface ErrorCodeSource {
    fun getErrorCode(): String
}

interface InsetsProvider

interface ComponentFactory

interface BitmapPool

interface Resolver

interface IncompleteHierarchyReporter

interface TrackInfo {
    /** The track's title (FocusHandler variant 18 adds it to the player's content description). */
    val title: String?
}

interface VisibilityReporter
