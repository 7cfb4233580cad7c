package unnamed

/** String concatenation as the shrinker outlined it: the three parts joined in order. */
object StringConcat {
    @JvmStatic
    fun join3(first: String?, second: String?, third: String?): String = first + second + third

    /** Three parts joined in order (EventPropertiesHelper's error text). */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
