package unnamed

/**
 * The SDK configuration lists disabled OS versions, SDK versions and app packages with versions as
 * patterns where '*' stands for any run of characters ("4.*", "com.example.*"); everything else
 * matches itself.
 */
object VersionPatterns {
    @JvmStatic
    fun toRegex(pattern: String): Regex = Regex(pattern.split("*").joinToString(".*") { Regex.escape(it) })
}
