package unnamed

/**
 * The Echo label values under the holder name ComponentHub.cleanParamValues builds them by: a
 * cleaned string list is a STRING_ARRAY value (PreviewTheme.fromStrings).
 */
object ParamValues {
    @JvmStatic
    fun ofArray(values: Array<String>): TypedValue3 = PreviewTheme.fromStrings(values)
}
