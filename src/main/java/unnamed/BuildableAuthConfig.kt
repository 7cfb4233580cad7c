package unnamed

/**
 * The auth config that StatefulSuspendBlock label 7 combines with a [RequestConfig]: it is copied
 * through its builder, and the request's two values replace the builder's. The in-build
 * [AuthConfig] (client id, config URL, enabled flag) is another shape under the same name, so
 * label 7 reaches this one through an import alias. Fields beyond the two the
 * builder is handed are not shown.
 */
class BuildableAuthConfig(@JvmField val primaryValue: Any?, @JvmField val secondaryValue: Any?) {

    fun newBuilder(): Builder = Builder(primaryValue, secondaryValue)

    /** Starts from the config's values; [build] makes a new config from what it holds then. */
    class Builder(var primaryValue: Any?, var secondaryValue: Any?) {
        fun build(): BuildableAuthConfig = BuildableAuthConfig(primaryValue, secondaryValue)
    }
}
