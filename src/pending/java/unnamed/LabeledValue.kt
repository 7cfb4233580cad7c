package unnamed

/** A value with the label it is passed under (a navigation argument: "Url", "Query"...). */
data class LabeledValue(@JvmField val value: Any?, @JvmField val label: String)
