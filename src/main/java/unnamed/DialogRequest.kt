package unnamed

/**
 * The texts of a two-button prompt dialog (TaggedHolder4 kind 12 shows it): title, message, the
 * positive and negative button labels, and the [tag] naming where it was asked from (the follow
 * prompt passes "index-add-button"). Open, as the follow prompt builds it as PromptStrings.
 */
open class DialogContent(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val positiveLabel: String,
    @JvmField val negativeLabel: String,
    @JvmField val tag: String?,
)

/**
 * A request to show a prompt dialog: who asked for it ([requester], the follow flow's handler in
 * the follow prompt) and its [content]. Open, as the follow prompt builds it as PromptRequest.
 */
open class DialogRequest(@JvmField val requester: Any?, @JvmField val content: DialogContent)
