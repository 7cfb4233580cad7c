package unnamed

/**
 * The Echo label values under the holder name ComponentHub.cleanParamValues builds them by: a
 * cleaned string list is a STRING_ARRAY value (PreviewTheme.fromStrings).
 */
object ParamValues {
    @JvmStatic
    fun ofArray(values: Array<String>): TypedValue3 = PreviewTheme.fromStrings(values)

    /** A single string value (the scroll tracker's payload: the page URL and the scroll depth). */
    @JvmStatic
    fun of(value: String): TypedValue3 = TypedValue3(AttributeType.STRING, value)
}
