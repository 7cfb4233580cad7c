package unnamed

/**
 * A topic upsell with its button.
 */
data class TopicUpsellBlock(
    val heading: String,
    val body: String?,
    val button: LinkButton2,
) : ContentBlock
