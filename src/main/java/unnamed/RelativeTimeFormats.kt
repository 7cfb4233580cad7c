package unnamed

/** One relative-time text pattern: String.format fills its count with the number of units. */
class RelativeTimeFormat(@JvmField val pattern: String)

/**
 * The relative-time patterns of the noun-form formatter (TaggedHolder.formatRelativeTime): a short
 * form per unit, then the singular, genitive-singular and genitive-plural forms, and the fallbacks
 * for other units. The language's own texts are not shown in the code: these are plain English
 * texts that work with the same count argument.
 */
object RelativeTimeFormats {
    @JvmField val minutesShort = RelativeTimeFormat("%dm")
    @JvmField val minutesSingular = RelativeTimeFormat("%d minute ago")
    @JvmField val minutesGenitiveSingular = RelativeTimeFormat("%d minutes ago")
    @JvmField val minutesGenitivePlural = RelativeTimeFormat("%d minutes ago")
    @JvmField val hoursShort = RelativeTimeFormat("%dh")
    @JvmField val hoursSingular = RelativeTimeFormat("%d hour ago")
    @JvmField val hoursGenitiveSingular = RelativeTimeFormat("%d hours ago")
    @JvmField val hoursGenitivePlural = RelativeTimeFormat("%d hours ago")
    @JvmField val daysShort = RelativeTimeFormat("%dd")
    @JvmField val daysSingular = RelativeTimeFormat("%d day ago")
    @JvmField val daysGenitiveSingular = RelativeTimeFormat("%d days ago")
    @JvmField val daysGenitivePlural = RelativeTimeFormat("%d days ago")
    @JvmField val longFallback = RelativeTimeFormat("just now")
    @JvmField val shortFallback = RelativeTimeFormat("now")
}
