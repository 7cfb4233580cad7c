package unnamed

/** String concatenation as the shrinker outlined it: the three parts joined in order (the first commit's StringHelpers). */
object StringConcat {
    @JvmStatic
    fun join3(first: String?, second: String?, third: String?): String = StringHelpers.concatThreeStrings(first, second, third)

    /** Three parts joined in order (EventPropertiesHelper's error text). */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = StringHelpers.concatThreeStrings(first, second, third)

    /** The parts joined in order, the last any value (a typed handler's ignored-message log). */
    @JvmStatic
    fun join(first: String?, second: String?, third: String?, fourth: Any?): String = StringHelpers.concatThreeStrings(first, second, third) + fourth
}
