package unnamed

/**
 * The cleansing mode of each analytics label key (ComponentHub kind 23); one shared registry is
 * built on first use and kept in [instance].
 */
class ParamRegistry : HashMap<String?, ParamMode>() {
    companion object {
        @JvmField
        var instance: ParamRegistry? = null
    }
}
