package unnamed

/**
 * What a dialog's actions share: the activity that owns it, the presenter behind it, the options
 * it lists and the dialog once shown.
 */
class ValueSlots {
    @JvmField
    var owner: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var items: Any? = null

    @JvmField
    var dialog: Any? = null
}
