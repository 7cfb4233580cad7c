package unnamed

/**
 * The video player screen's error sheet (the view BindingLambda kind 7 builds): [primary] the views
 * it binds, [secondary] the bottom sheet behaviour the error shows in, [tertiary] the presenter's
 * close callback (PlayerOptions).
 */
class ErrorSheetHolder(@JvmField var primary: Any? = null) {
    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null
}
