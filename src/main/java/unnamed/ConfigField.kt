package unnamed

/**
 * A named configuration field with its value type and the parser that turns the field's stored
 * text into its value (ComposeUtils5.jsonField builds a JSON field). Only the JSON type is named in
 * the tree.
 */
class ConfigField(
    @JvmField val name: String?,
    @JvmField val type: FieldTypes,
    @JvmField val parse: (String) -> Any?,
)

/** The value types of a [ConfigField]. */
enum class FieldTypes {
    JSON,
}
