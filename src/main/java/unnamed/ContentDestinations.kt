package unnamed

import kotlinx.parcelize.Parcelize

/*
 * Destinations the content root opens (DispatchFunction12 kind 17) that no other file of the tree
 * declares.
 */

/** The Shorts page at [url]: a ContentFragment takes it as its "PsfvFragmentRequest". */
@Parcelize
data class PsfvPage(val url: String) : ParcelableValue

/** A sport's Shorts page at [url], shown the same way as [PsfvPage]. */
@Parcelize
data class PsfvSportPage(val url: String) : ParcelableValue

/** A page the app draws in Compose (a ComposeFragment). */
@Parcelize
data object ComposePage : ParcelableValue
