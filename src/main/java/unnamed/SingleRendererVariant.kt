package unnamed

/**
 * A link shown in the single-item renderer; canShare tells whether the share action is offered.
 */
data class SingleRendererVariant(val canShare: Boolean) : LinkPresentation {
    override fun toString(): String = "SingleRenderer(canShare=$canShare)"
}
