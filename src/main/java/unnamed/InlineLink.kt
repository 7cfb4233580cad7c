package unnamed

/** The link of a named card (ColorUtils2.CardContent): its click handler and its label. */
class InlineLink(
    @JvmField val onClick: Function0<Unit>,
    @JvmField val label: String?,
)
