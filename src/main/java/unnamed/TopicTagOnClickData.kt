package unnamed

/**
 * Equality compares onClick by identity, so separately created lambdas differ.
 */
data class TopicTagOnClickData(
    val onClick: () -> Unit,
    val onClickLabel: String,
) {
    /** The click label under the name the topic tag composable reads. */
    val clickLabel: String
        get() = onClickLabel
}
