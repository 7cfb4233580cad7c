package unnamed

/**
 * A value with the label it is passed under (a navigation argument: "Url", "Query"...). The
 * telemetry's labelled lines (ActionDispatcher4 kind 16) read the label as [name] and print the
 * value unless [isRedacted], which nothing in the tree sets, asks the hub's redactor to hide it.
 */
data class LabeledValue(@JvmField val value: String?, @JvmField val label: String) {
    val name: String
        get() = label

    @JvmField
    var isRedacted: Boolean = false
}
