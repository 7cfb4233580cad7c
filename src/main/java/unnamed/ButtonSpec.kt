package unnamed

/** A button to show: the action it runs when tapped and its label. */
data class ButtonSpec(@JvmField val onClick: () -> Unit, @JvmField val label: String)
