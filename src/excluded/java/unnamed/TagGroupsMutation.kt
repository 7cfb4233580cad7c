/*
 * Holds three tag-group maps for adding, removing and setting tags, with null arguments turned
 * into empty maps. Because of that, null and empty arguments give equal objects. toJsonValue
 * writes only the groups that are not empty.
 */
package unnamed

public class TagGroupsMutation constructor(
    addTags: Map<String, @JvmSuppressWildcards Set<String>>? = null,
    removeTags: Map<String, @JvmSuppressWildcards Set<String>>? = null,
    setTags: Map<String, @JvmSuppressWildcards Set<String>>? = null,
) : Record {

    /** Tags to add, keyed by tag group. */
    public val addTags: Map<String, @JvmSuppressWildcards Set<String>> = addTags ?: emptyMap()

    /** Tags to remove, keyed by tag group. */
    public val removeTags: Map<String, @JvmSuppressWildcards Set<String>> = removeTags ?: emptyMap()

    /** Tags to set, keyed by tag group. */
    public val setTags: Map<String, @JvmSuppressWildcards Set<String>> = setTags ?: emptyMap()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagGroupsMutation

        if (addTags != other.addTags) return false
        if (removeTags != other.removeTags) return false
        return setTags == other.setTags
    }

    public override fun hashCode(): Int {
        // Hashes the three maps in the same order that equals compares them.
        return listOf(addTags, removeTags, setTags).hashCode()
    }

    // Only non-empty groups are written.
    public override fun toJsonValue(): ChannelArgs {
        val builder = JsonMapBuilder(1)
        if (addTags.isNotEmpty()) {
            // Example: with only addTags non-empty, the result map has just the "add" key; an
            // empty mutation gives an empty map.
            builder.put("add", ChannelArgs.wrap(addTags))
        }
        if (removeTags.isNotEmpty()) {
            builder.put("remove", ChannelArgs.wrap(removeTags))
        }
        if (setTags.isNotEmpty()) {
            builder.put("set", ChannelArgs.wrap(setTags))
        }
        return ChannelArgs.wrap(builder.build())
    }

    public override fun toString(): String {
        return "TagGroupsMutation{addTags=$addTags, removeTags=$removeTags, setTags=$setTags}"
    }
}
