package unnamed

import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker

/** A successful page response: the trackers it carries. */
class SuccessResponse(@JvmField val trackers: List<Tracker>) : PageResponse
