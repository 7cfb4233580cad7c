package unnamed

/**
 * The video player screen's error sheet: [primary] the views it binds, [secondary] the bottom
 * sheet behaviour the error shows in, [tertiary] the player options.
 */
class ErrorSheetHolder {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null
}
