package unnamed

/** A heading icon's spoken label, or its fallback when it has none. */
data class LabeledIcon(
    @JvmField val label: CharSequence?,
    @JvmField val fallbackLabel: CharSequence,
)
