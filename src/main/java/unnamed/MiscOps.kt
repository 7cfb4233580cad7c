package unnamed

/** Small helpers the compiled code calls by holder name. */
object MiscOps {
    /** Joins three values into one string (AudioComposeUtils.describeAddress: host, ":", port). */
    @JvmStatic
    fun concat3(first: Any?, second: Any?, third: Any?): String = "$first$second$third"
}
