package unnamed

/**
 * The party of an election count summary (ElectionCountSummary.party) as the results row reads it
 * (ColorUtils2.LabeledAmountRow): its label, the alternate label the row shows when the full
 * labels do not fit, and its colour as a hex string (null: the theme's text colour).
 */
data class ElectionParty(
    @JvmField val label: String,
    @JvmField val alternateLabel: String,
    @JvmField val colorHex: String?,
)
