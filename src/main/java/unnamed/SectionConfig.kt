package unnamed

/**
 * The status line of a detail item: its primary and secondary text (ColorUtils2.StatusHeader shows
 * them; ColorUtils2 names it StatusInfo, ScreenContentLambda kind 0 SectionConfig).
 */
class SectionConfig(@JvmField val primary: String?, @JvmField val secondary: String?)
