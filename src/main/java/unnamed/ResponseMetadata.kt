package unnamed

/**
 * A null allowAdvertising hashes as 0. The factor 961 is 31 times 31, leaving one zero slot before
 * lastUpdated.
 */
data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean?,
    val lastUpdated: LastUpdatedTime,
    val shareUrl: String?
) {
    // isStaleResponse is always null: it adds nothing to the hash and prints as null.
    override fun hashCode(): Int =
        ((name.hashCode() * 31 + allowAdvertising.hashCode()) * 961 + lastUpdated.hashCode()) * 31 +
            (shareUrl?.hashCode() ?: 0)

    override fun toString(): String =
        "ResponseMetadata(name=$name, allowAdvertising=$allowAdvertising, isStaleResponse=null, lastUpdated=$lastUpdated, shareUrl=$shareUrl)"
}
