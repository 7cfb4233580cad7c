package unnamed

/** String building steps the code calls by name (TaggedWrapper2's cookie text). */
object StringBuilders {
    /** Appends the three parts to [builder] in order and gives the finished text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, first: String?, second: Any?, third: String?): String =
        builder.append(first).append(second).append(third).toString()
}
