/*
 * Holds a search setting: an enabled flag, a config URL and a product variant, compared by all
 * three.
 */
package unnamed

data class SearchConfig2(
    val enabled: Boolean,
    val integratedSearchConfigUrl: String,
    val productVariant: ErrorUtils
) {
    override fun hashCode(): Int =
        ((enabled.hashCode() * 31 + integratedSearchConfigUrl.hashCode()) * 31 + productVariant.hashCode()) * 31 - 953199707

    /**
     * The appVersion text is fixed in the string and is not a field.
     */
    override fun toString(): String =
        "SearchConfig(enabled=" + enabled + ", integratedSearchConfigUrl=" + integratedSearchConfigUrl +
            ", productVariant=" + productVariant + ", appVersion=9.25.0.32547)"
}
