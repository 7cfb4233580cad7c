package unnamed

/** The texts of a dialog: its title, optional message and detail, its button's label and the name it is tracked under. */
data class DialogText(
    @JvmField val title: String,
    @JvmField val message: String?,
    @JvmField val detail: String?,
    @JvmField val buttonLabel: String,
    @JvmField val trackingName: String,
)
