package unnamed

/** The card [id] was swiped back (the reverse of a switch), with the label shown for it. */
data class ReverseSwitchEvent(val id: String, val label: String)
