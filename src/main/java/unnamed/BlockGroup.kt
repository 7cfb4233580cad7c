package unnamed

/**
 * A block that holds other blocks under one theme (the two subheading groups of
 * SharedUtils.buildParameterTypes): made empty by BlockFactory.group, filled by withChildren.
 */
data class BlockGroup(
    val theme: PromoTheme,
    val children: List<ContentBlock>,
) : ContentBlock {
    companion object {
        /** The group with the given children in place of the ones it had. */
        @JvmStatic
        fun withChildren(group: BlockGroup, children: List<ContentBlock>): BlockGroup = group.copy(children = children)
    }
}
