package unnamed

import kotlinx.parcelize.Parcelize

/*
 * Destinations the content root opens (DispatchFunction12 kind 17) that no other file of the tree
 * declares.
 */

/** The Shorts page at [url]: a ContentFragment takes it as its "PsfvFragmentRequest". */
@Parcelize
open class PsfvPage(open val url: String) : ParcelableValue

/** The Shorts tab's page: shown as a [PsfvPage], it is the root of the content area. */
@Parcelize
class ShortsTabPage(override val url: String) : PsfvPage(url), TopLevelPage

/** A sport's Shorts page at [url], shown the same way as [PsfvPage]. */
@Parcelize
data class PsfvSportPage(val url: String) : ParcelableValue

/** A page the app draws in Compose (a ComposeFragment). */
@Parcelize
data object ComposePage : ParcelableValue
