package unnamed

/**
 * Static helpers gathered under one name; here the Echo label value of a string list (EchoTracker
 * keeps a label that normalises to several strings as a STRING_ARRAY value).
 */
object PreviewTheme {
    @JvmStatic
    fun fromStrings(values: Array<String>): TypedValue3 = TypedValue3(AttributeType.STRING_ARRAY, values)
}
