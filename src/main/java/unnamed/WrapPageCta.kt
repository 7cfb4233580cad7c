/*
 * Holds a call-to-action label and its destination string.
 */
package unnamed

data class WrapPageCta(
    val label: CtaLabel,
    val destination: String,
)
