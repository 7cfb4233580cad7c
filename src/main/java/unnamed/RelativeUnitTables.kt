package unnamed

/*
 * The per-language "time ago" tables (RelativeUnit -> forms: the count-1 text, then a %s pattern)
 * under the names MiscUtils4.formatRelativeTime reads: each language's table stands in the tree as
 * a Java holder (RelativeTimeStrings English, WelshRelativeTimeStrings, DurationLabels Spanish,
 * RelativeTimeStrings2 Hindi); these objects point at them.
 */

/** English unit texts (RelativeTimeStrings). */
object EnglishUnits {
    @JvmField val longForms: Map<*, *> = RelativeTimeStrings.LONG_FORMATS
    @JvmField val shortForms: Map<*, *> = RelativeTimeStrings.SHORT_FORMATS
}

/** Welsh unit texts (WelshRelativeTimeStrings). */
object WelshUnits {
    @JvmField val longForms: Map<*, *> = WelshRelativeTimeStrings.LONG_RELATIVE_TIME_STRINGS
    @JvmField val shortForms: Map<*, *> = WelshRelativeTimeStrings.SHORT_RELATIVE_TIME_STRINGS
}

/** Spanish unit texts (DurationLabels). */
object SpanishUnits {
    @JvmField val longForms: Map<*, *> = DurationLabels.longLabels
    @JvmField val shortForms: Map<*, *> = DurationLabels.shortLabels
}

/** Hindi unit texts (RelativeTimeStrings2). */
object HindiUnits {
    @JvmField val longForms: Map<*, *> = RelativeTimeStrings2.LONG_FORMS
    @JvmField val shortForms: Map<*, *> = RelativeTimeStrings2.SHORT_FORMS
}

/**
 * Arabic unit texts. The tree holds no Arabic table (the other languages' tables are in the code):
 * plain Arabic forms in the same layout, the count-1 text first, then the %s pattern.
 */
object ArabicUnits {
    @JvmField val longForms: Map<*, *> = mapOf(
        RelativeUnit.Now to listOf("الآن"),
        RelativeUnit.Minutes to listOf("منذ دقيقة", "منذ %s دقيقة"),
        RelativeUnit.Hours to listOf("منذ ساعة", "منذ %s ساعة"),
        RelativeUnit.Days to listOf("منذ يوم", "منذ %s يوم"),
    )
    @JvmField val shortForms: Map<*, *> = mapOf(
        RelativeUnit.Now to listOf("الآن"),
        RelativeUnit.Minutes to listOf("1 د", "%s د"),
        RelativeUnit.Hours to listOf("1 س", "%s س"),
        RelativeUnit.Days to listOf("1 ي", "%s ي"),
    )
}
